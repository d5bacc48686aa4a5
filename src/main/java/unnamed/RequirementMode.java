package unnamed;

/** How the update dialog asks: a reminder that can be dismissed, or a required update that cannot. */
public enum RequirementMode {
    REMIND,
    REQUIRE
}
