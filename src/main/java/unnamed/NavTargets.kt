package unnamed

/** What a view-model factory binding is for (Hilt's factory delegate): the factory that makes its view models. */
interface ResetTarget

/** A view-model factory of an application (its NavProvider) bound to the factory it hands creation to. */
class TargetBinding(@JvmField val provider: NavProvider, @JvmField val target: ResetTarget)
