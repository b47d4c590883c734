package io.swit.base.customviews.editor.data

/** Quill editor formats the toolbar toggles; [format] is the format's name in Quill. */
enum class QuillFormat(val format: String) {
    BOLD("bold"),
    ITALIC("italic"),
    STRIKE("strike"),
    CODE("code"),
    BLOCKQUOTE("blockquote"),
    CODE_BLOCK("code-block"),
    LIST("list"),
    INDENT("indent")
}
