package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AboutLibraries' library parser (LambdaDispatcher's kind 8, split out by role): a library's JSON
 * object becomes a License record, its licence ids resolved through the target map.
 */
public final class LibraryParser implements Binder {
   public final Object target;

   public LibraryParser(Object target) {
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         Object target = this.target;
         {
               // The target maps license ids to license entries; ids that are not in the map are
               // dropped below.
               LinkedHashMap licensesById = (LinkedHashMap) target;
               JSONObject json = (JSONObject) value;
               json.getClass();
               JSONArray licenseIds = json.optJSONArray("licenses");
               List empty = EmptyValues.LIST;
               Iterable licenseItems;
               // A missing "licenses" array yields an empty license set rather than an error.
               if (licenseIds == null) {
                  licenseItems = empty;
               } else {
                  ArrayList found = new ArrayList<>();
                  licenseItems = found;
                  int length = licenseIds.length();
                  for (int i = 0; i < length; i++) {
                     String id = licenseIds.getString(i);
                     id.getClass();
                     // An unknown id adds null here; the loop below filters those out.
                     found.add((License) licensesById.get(id));
                  }
               }
               ArrayList licenses = new ArrayList<>();
               for (License entry : (Iterable<License>) licenseItems) {
                  if (entry != null) {
                     licenses.add(entry);
                  }
               }
               // The set is sized from the number of resolved licenses, with 12 used when no size
               // is known.
               int capacity = CommonUtils.mapCapacity(CollectionSizeHints.sizeOrDefault(licenses, 12));
               HashSet licenseSet = new HashSet<>(capacity);
               CollectionJoiner.copyInto(licenses, licenseSet);
               JSONArray developerArray = json.optJSONArray("developers");
               List developers;
               if (developerArray != null) {
                  ArrayList found = new ArrayList<>();
                  int length = developerArray.length();
                  for (int i = 0; i < length; i++) {
                     JSONObject developerJson = developerArray.getJSONObject(i);
                     developerJson.getClass();
                     String name = JsonUtils.optStringOrNull(developerJson, "name");
                     String organisationUrl = JsonUtils.optStringOrNull(developerJson, "organisationUrl");
                     found.add(new Developer(name, organisationUrl));
                  }
                  developers = found;
               } else {
                  developers = empty;
               }
               JSONObject organizationJson = json.optJSONObject("organization");
               Organization organization;
               if (organizationJson != null) {
                  // An absent organization name becomes the empty string, while the url stays
                  // null.
                  String name = organizationJson.optString("name");
                  String organizationName = name == null ? "" : name;
                  String url = JsonUtils.optStringOrNull(organizationJson, "url");
                  organization = new Organization(organizationName, url);
               } else {
                  organization = null;
               }
               JSONObject scmJson = json.optJSONObject("scm");
               Scm scm;
               if (scmJson != null) {
                  String connection = JsonUtils.optStringOrNull(scmJson, "connection");
                  String developerConnection = JsonUtils.optStringOrNull(scmJson, "developerConnection");
                  String url = JsonUtils.optStringOrNull(scmJson, "url");
                  scm = new Scm(connection, developerConnection, url);
               } else {
                  scm = null;
               }
               JSONArray fundingArray = json.optJSONArray("funding");
               Iterable fundingItems;
               if (fundingArray == null) {
                  fundingItems = empty;
               } else {
                  ArrayList found = new ArrayList<>();
                  fundingItems = found;
                  int length = fundingArray.length();
                  for (int i = 0; i < length; i++) {
                     JSONObject fundingJson = fundingArray.getJSONObject(i);
                     fundingJson.getClass();
                     // Unlike the optional fields, platform and url are required, and getString
                     // throws if either one is missing.
                     String platform = fundingJson.getString("platform");
                     platform.getClass();
                     String url = fundingJson.getString("url");
                     url.getClass();
                     found.add(new Funding(platform, url));
                  }
               }
               // Duplicate funding entries and duplicate targets collapse when they are turned
               // into sets.
               Set fundingSet = CollectionJoiner.toSet(fundingItems);
               JSONArray targetArray = json.optJSONArray("targets");
               List targets = empty;
               if (targetArray != null) {
                  ArrayList found = new ArrayList<>();
                  targets = found;
                  int length = targetArray.length();
                  for (int i = 0; i < length; i++) {
                     String targetName = targetArray.getString(i);
                     targetName.getClass();
                     found.add(targetName);
                  }
               }
               Set targetSet = CollectionJoiner.toSet(targets);
               // uniqueId is required and also serves as the name when "name" is absent.
               String uniqueId = json.getString("uniqueId");
               return new License(Objects.requireNonNull(uniqueId), JsonUtils.optStringOrNull(json, "artifactVersion"),
                     Objects.requireNonNull(json.optString("name", uniqueId)), JsonUtils.optStringOrNull(json, "description"),
                     JsonUtils.optStringOrNull(json, "website"), developers, organization, scm, licenseSet, fundingSet,
                     JsonUtils.optStringOrNull(json, "tag"), targetSet);
         }
      } catch (org.json.JSONException e) {
         throw new RuntimeException(e);
      }
   }
}
