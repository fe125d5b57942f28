// Stand-in for the showcase view library's settings (see GuideView.kt): the one pointer and
// gravity the app asks for, and the dismiss types GuideView closes by.
package smartdevelop.ir.eram.showcaseviewlib.config

enum class PointerType { arrow }

enum class Gravity { center }

enum class DismissType { outside, anywhere, targetView, selfView }
