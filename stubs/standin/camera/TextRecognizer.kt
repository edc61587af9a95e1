// Stand-in for the on-device text recognizer: reads the text blocks a frame holds.
package standin.camera

object TextRecognizer {
    fun process(frame: Frame): List<TextBlock> = frame.blocks
}
