/*
 * Describes a configure failure as the required use cases in text form plus the use case that
 * requires them, compared by value.
 */
package unnamed;

public final class UseCaseMissing implements ConfigureFailure {
    public final String requiredUseCases;
    public final UseCase featureRequiring;

    public UseCaseMissing(String requiredUseCases, UseCase featureRequiring) {
        // Only featureRequiring is null-checked here. hashCode and equals call methods on
        // requiredUseCases, so a null there makes them throw NullPointerException.
        featureRequiring.getClass();
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as hash times 31 plus the second hash, the same pair that equals
        // compares.
        int hash = this.requiredUseCases.hashCode();
        return hash * 31 + this.featureRequiring.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UseCaseMissing) {
                UseCaseMissing that = (UseCaseMissing) other;
                return requiredUseCases.equals(that.requiredUseCases) && Equality.equal(featureRequiring, that.featureRequiring);
            }
            return false;
        }
        return true;
    }
}
