package unnamed;

/** A slot value that observes the composition itself and is left alone when its slot goes. */
public interface ObserverHolder {
}
