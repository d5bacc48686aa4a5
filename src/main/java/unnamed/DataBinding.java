package unnamed;

/** What a slot of a list is bound to; a Placeholder stands for an item not loaded yet. */
public class DataBinding {
}
