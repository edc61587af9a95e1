// Stand-in for a camera frame: its size and the text blocks printed in it.
package standin.camera

class Frame(val width: Int, val height: Int, val blocks: List<TextBlock>)
