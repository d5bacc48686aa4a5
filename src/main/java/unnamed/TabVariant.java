package unnamed;

/** Look of the licences list: the plain rows (default) or contained cards with rounded corners and more padding. */
public enum TabVariant {
    Traditional,
    Contained
}
