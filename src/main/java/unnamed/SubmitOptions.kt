package unnamed

/** How a camera request's parameters are submitted (a template, and whether they repeat). */
class SubmitOptions(@JvmField val template: Int, @JvmField val repeating: Boolean)
