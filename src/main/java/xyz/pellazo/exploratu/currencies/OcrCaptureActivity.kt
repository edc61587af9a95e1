package xyz.pellazo.exploratu.currencies

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.CameraViews

/** The capture screen: camera preview with the prices it reads converted. */
class OcrCaptureActivity : AppCompatActivity() {
    lateinit var binding: CameraViews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraViews.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
