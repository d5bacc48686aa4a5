package unnamed;

/** Hears each step of a fling (the distance so far) and answers whether the fling is to stop. */
public interface StepCallback extends Consumer {
}
