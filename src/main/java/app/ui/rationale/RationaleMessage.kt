package app.ui.rationale

/** The text shown to the user while a permission request is open (why the app asks). */
class RationaleMessage(val message: String)
