// Stand-in for a recognized text block: its text and its box in frame coordinates.
package standin.camera

import android.graphics.Rect

class TextBlock(val text: String, val box: Rect)
