/*
 * Value object holding a config list, a request template int and session options. equals compares
 * field by field, hashCode uses the same three fields, and toString shows the template through
 * RequestTemplates.describe.
 */
package unnamed;

import java.util.List;

public final class MainCaptureParams {
    public final List configs;
    public final int requestTemplate;
    public final SessionOptions sessionConfigOptions;

    /**
     * sessionOptions is null-checked through getClass and throws NullPointerException when null;
     * configs is stored without a check.
     */
    public MainCaptureParams(List configs, int requestTemplate, SessionOptions sessionOptions) {
        sessionOptions.getClass();
        this.configs = configs;
        this.requestTemplate = requestTemplate;
        this.sessionConfigOptions = sessionOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainCaptureParams)) {
            return false;
        }
        MainCaptureParams other = (MainCaptureParams) obj;
        if (this.configs.equals(other.configs) && this.requestTemplate == other.requestTemplate && Equality.equal(this.sessionConfigOptions, other.sessionConfigOptions)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The configs hash is scaled by 31 and combined with the template through hashInt, then
        // the session options hash is added. These are the same fields equals compares.
        return this.sessionConfigOptions.hashCode() + StringJoiner.hashInt(this.requestTemplate, this.configs.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.requestTemplate;
        StringBuilder sb = new StringBuilder("MainCaptureParams(configs=");
        sb.append(this.configs);
        sb.append(", requestTemplate=");
        // The template is printed through describe instead of as its raw int.
        sb.append(RequestTemplates.describe(i));
        sb.append(", sessionConfigOptions=");
        sb.append(this.sessionConfigOptions);
        sb.append(")");
        return sb.toString();
    }
}
