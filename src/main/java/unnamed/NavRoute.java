package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A destination's route pattern, such as "page/{documentId}/{pageId}", with the type of each
 * argument: a route that matches it gives its arguments, parsed and put into a Bundle.
 */
public final class NavRoute {
    public final String pattern;
    public final Map<String, NavType> types;

    public NavRoute(String pattern, Map<String, NavType> types) {
        this.pattern = pattern;
        this.types = types;
    }

    /** The route with each {name} replaced by its value. */
    public String fill(Map<String, String> values) {
        String route = pattern;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            route = route.replace("{" + entry.getKey() + "}", Uri.encode(entry.getValue()));
        }
        return route;
    }

    /** The arguments of route, or null when it doesn't match the pattern. */
    public Bundle match(String route) {
        String[] parts = pattern.split("/", -1);
        String[] given = route.split("/", -1);
        if (parts.length != given.length) {
            return null;
        }
        List<String[]> arguments = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (part.startsWith("{") && part.endsWith("}")) {
                arguments.add(new String[]{part.substring(1, part.length() - 1), Uri.decode(given[i])});
            } else if (!part.equals(given[i])) {
                return null;
            }
        }
        Bundle bundle = new Bundle();
        for (String[] argument : arguments) {
            NavType type = types.get(argument[0]);
            if (type == null) {
                type = StringNavType.INSTANCE;
            }
            type.put(bundle, argument[0], type.parseValue(argument[1]));
        }
        return bundle;
    }
}
