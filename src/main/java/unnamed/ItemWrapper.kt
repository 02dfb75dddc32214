package unnamed

/**
 * One gallery item picked for the badge (SessionController.resolveAndSubmit, SuspendTask2 kind 9,
 * PlayerLoadContinuation): its gallery [id] and [name], its [style] when the item carries one
 * (otherwise it is loaded from the stored item), its badge kind ([primaryOption]) and the part of
 * it that is played ([secondaryOption]).
 */
class ItemWrapper(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val style: BadgeStyle?,
    @JvmField val primaryOption: BadgeKind,
    @JvmField val secondaryOption: PageState,
) {
    /** The badge kind (PlayerLoadContinuation's name for [primaryOption]). */
    val kind: BadgeKind get() = primaryOption
}
