package unnamed

/** Describes an edit command for the log of a failed batch, marking the one that failed with ">". */
class CommandDescriber(@JvmField val failed: EditCommand?, @JvmField val owner: MultiRoleHolder) : (EditCommand) -> CharSequence {
    override fun invoke(command: EditCommand): CharSequence =
        (if (command === failed) " > " else "   ") + command.javaClass.simpleName
}
