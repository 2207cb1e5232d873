/*
 * Builds the selectable goal-type list and keeps a per-contract goal image map in preferences,
 * stored as a set of "contractId:image" strings. getGoals parses that set into models. updateGoal
 * reads it, replaces or appends one entry and writes the whole set back. getGoalChecks derives a
 * trailing-character hash for each long enough image. The injected preferenceManager and
 * localeHelper must be set before their getters run, while the goal-image methods read the shared
 * App.mPreferenceManager and throw if that has not been set.
 */
package am.ardshin.mobile.modern.util.goal;

import java.util.Collections;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.goal.Goal;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.PreferenceManager;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ListUtils;
import unnamed.MiscUtils;

@SuppressWarnings("all")
public final class GoalImageTool {
   /**
    * Filled in by the members injector after construction; the goal-image methods below read
    * App.mPreferenceManager, not this field.
    */
   public PreferenceManager preferenceManager;
   public LocaleHelper localeHelper;
   private Context context;

   public GoalImageTool(Context context) {
      this.context = context;
   }

   /**
    * Kotlin lateinit-style access: the helper throws UninitializedPropertyAccessException when the
    * field was never injected, so the following throw is never reached.
    */
   public final PreferenceManager getPreferenceManager() {
      PreferenceManager preferenceManager = this.preferenceManager;
      if (preferenceManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
         throw null;
      }

      return preferenceManager;
   }

   public final void setPreferenceManager(PreferenceManager preferenceManager) {
      this.preferenceManager = preferenceManager;
   }

   /**
    * Same lateinit-style check as getPreferenceManager; getGoalTypes calls this first, so it fails
    * if injection has not run.
    */
   public final LocaleHelper getLocaleHelper() {
      LocaleHelper localeHelper = this.localeHelper;
      if (localeHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localeHelper");
         throw null;
      }

      return localeHelper;
   }

   public final void setLocaleHelper(LocaleHelper localeHelper) {
      this.localeHelper = localeHelper;
   }

   /**
    * Applies the locale to the given context before any getString call, so the labels resolve in
    * that locale. It then builds ten entries with ids "1" to "10", each holding an icon reference
    * looked up by drawable name and a label from a string resource. A new list is built on every
    * call, and the order of the adds is the order callers receive.
    */
   public final ArrayList<TextTypeModel> getGoalTypes(Context context) {
      this.getLocaleHelper().loadLocale(context);
      ArrayList<TextTypeModel> goalTypes = new ArrayList<>();
      // The first entry gets its id from a helper; the other nine are constructed and given their
      // ids directly.
      TextTypeModel goalCar = MiscUtils.createTextTypeModel("1");
      // The icon is the drawable resource id found for the drawable name.
      int drawableResource = DTM.INSTANCE.getDrawableResource(context, "ic_goal_car");
      goalCar.setIcon(drawableResource);
      String string = context.getString(R.string.goal_types_string_2c8);
      goalCar.setText(string);
      goalTypes.add(goalCar);
      TextTypeModel goalEducation = new TextTypeModel();
      goalEducation.setId("2");
      int educationIcon = DTM.INSTANCE.getDrawableResource(context, "ic_goal_education");
      goalEducation.setIcon(educationIcon);
      String educationString = context.getString(R.string.education_string_2cd);
      goalEducation.setText(educationString);
      goalTypes.add(goalEducation);
      TextTypeModel goalRenovation = new TextTypeModel();
      goalRenovation.setId("3");
      int renovationIcon = DTM.INSTANCE.getDrawableResource(context, "ic_goal_renovation");
      goalRenovation.setIcon(renovationIcon);

      String renovationString = context.getString(R.string.renovation_string_2d6);
      goalRenovation.setText(renovationString);
      goalTypes.add(goalRenovation);
      TextTypeModel goalTech = new TextTypeModel();
      goalTech.setId("4");
      int techIcon = DTM.INSTANCE.getDrawableResource(context, "ic_goal_house_texnika");
      goalTech.setIcon(techIcon);
      String techString = context.getString(R.string.tech_string_2c7);
      goalTech.setText(techString);
      goalTypes.add(goalTech);
      TextTypeModel goalFurniture = new TextTypeModel();
      goalFurniture.setId("5");
      int furnitureIcon = DTM.INSTANCE.getDrawableResource(context, "ic_goal_furniture");
      goalFurniture.setIcon(furnitureIcon);
      String furnitureString = context.getString(R.string.furniture_string_2cf);
      goalFurniture.setText(furnitureString);
      goalTypes.add(goalFurniture);
      TextTypeModel goalProperty = new TextTypeModel();
      goalProperty.setId("6");
      int propertyIcon = DTM.INSTANCE.getDrawableResource(context, "ic_goal_property");
      goalProperty.setIcon(propertyIcon);
      String propertyString = context.getString(R.string.property_string_2d4);
      goalProperty.setText(propertyString);
      goalTypes.add(goalProperty);
      TextTypeModel goalBusiness = new TextTypeModel();
      goalBusiness.setId("7");
      int businessIcon = DTM.INSTANCE.getDrawableResource(context, "ic_goal_business");
      goalBusiness.setIcon(businessIcon);
      String businessString = context.getString(R.string.business_string_2d3);
      goalBusiness.setText(businessString);
      goalTypes.add(goalBusiness);
      TextTypeModel goalVacation = new TextTypeModel();
      goalVacation.setId("8");
      int vacationIcon = DTM.INSTANCE.getDrawableResource(context, "ic_goal_vacation");
      goalVacation.setIcon(vacationIcon);
      String vacationString = context.getString(R.string.vacation_string_2d0);
      goalVacation.setText(vacationString);
      goalTypes.add(goalVacation);
      TextTypeModel goalSaving = new TextTypeModel();
      goalSaving.setId("9");
      int savingIcon = DTM.INSTANCE.getDrawableResource(context, "ic_goal_saving");
      goalSaving.setIcon(savingIcon);
      String savingString = context.getString(R.string.saving_string_2ce);
      goalSaving.setText(savingString);
      goalTypes.add(goalSaving);
      TextTypeModel goalOther = new TextTypeModel();
      goalOther.setId("10");
      int otherIcon = DTM.INSTANCE.getDrawableResource(context, "ic_goal_other");
      goalOther.setIcon(otherIcon);
      String otherString = context.getString(R.string.other_string_2d2);
      goalOther.setText(otherString);
      goalTypes.add(goalOther);
      return goalTypes;
   }

   /**
    * Returns one model per distinct contract id found in the stored "contractId:image" strings.
    * Malformed entries are silently skipped.
    */
   public final ArrayList<GoalImageModel> getGoals() {
      ArrayList<GoalImageModel> goals = new ArrayList<>();
      HashMap<String, String> hmap = new HashMap<>();
      // Throws if the shared App preference manager has not been set yet.
      PreferenceManager manager = App.mPreferenceManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
         throw null;
      }

      // Splits each stored string on every ':'; for example "42:abc" gives ["42","abc"] and
      // "a:b:c" gives three parts.
      for (String it : manager.getGoalsImages()) {
         // split "contractId:image" on ':'
         Matcher matcher = Pattern.compile(":").matcher(it);
         List parts;
         if (!matcher.find()) {
            // With no colon the whole string is a single part, which the two-part check below then
            // rejects.
            parts = Collections.singletonList(it.toString());
         } else {
            ArrayList<String> pieces = new ArrayList<>(10);
            int start = 0;

            // Adds the text before each colon, then the remainder after the last one; leading or
            // adjacent colons produce empty parts, which are kept here.
            do {
               pieces.add(it.subSequence(start, matcher.start()).toString());
               start = matcher.end();
            } while (matcher.find());

            pieces.add(it.subSequence(start, it.length()).toString());
            parts = pieces;
         }

         // drop trailing empty parts
         Collection trimmed = Collections.EMPTY_LIST;
         // Drops trailing empty parts, as String.split does. An input made only of empty parts,
         // such as ":", leaves the empty list assigned above.
         if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
               if (((String) iterator.previous()).length() != 0) {
                  // After previous() returns index i, nextIndex() is i, so i+1 parts are kept; for
                  // ["42","",""] the first non-empty part from the end is at 0, giving ["42"].
                  trimmed = ListUtils.take(iterator.nextIndex() + 1, parts);
                  break;
               }
            }
         }

         String[] values = (String[]) trimmed.toArray(new String[0]);
         // Only exact two-part entries count, so a trailing empty image ("42:" trims to ["42"]) is
         // ignored; a repeated contract id keeps the last one iterated.
         if (values.length == 2) {
            hmap.put(values[0], values[1]);
         }
      }

      // The result follows HashMap iteration order, so callers get no stable ordering.
      for (Map.Entry<String, String> entry : hmap.entrySet()) {
         // Only the contract id and the image come from the stored pair; the other constructor
         // arguments are left null.
         GoalImageModel goal = new GoalImageModel(null, entry.getKey(), entry.getValue(), null);
         goals.add(goal);
      }

      return goals;
   }

   /**
    * Read-modify-write of the whole stored set: contract ids and images must not contain ':', or
    * the next getGoals splits them into more than two parts and drops them. For example, stored
    * {"42:old"} updated with (42, "new") becomes {"42:new"}, and an unknown id is appended.
    */
   public final void updateGoal(GoalImageModel image) {
      ArrayList<GoalImageModel> goals = this.getGoals();
      boolean found = false;
      Iterator<GoalImageModel> iterator = goals.iterator();

      while (iterator.hasNext()) {
         GoalImageModel it = iterator.next();
         // areEqual compares null-safely, so a null contract id matches a stored null id.
         if (Intrinsics.areEqual(image.getContract_id(), it.getContract_id())) {
            it.setImage(image.getImage());
            found = true;
         }
      }

      if (!found) {
         goals.add(new GoalImageModel(null, image.getContract_id(), image.getImage(), null));
      }

      HashMap<String, String> hmap = new HashMap<>();
      iterator = goals.iterator();

      while (iterator.hasNext()) {
         GoalImageModel goal = iterator.next();
         String key = goal.getContract_id();
         // Null ids and images are written as empty strings. A null image is therefore stored as
         // "42:", which getGoals trims and then skips.
         if (key == null) {
            key = "";
         }
         String value = goal.getImage();
         if (value == null) {
            value = "";
         }
         hmap.put(key, value);
      }

      // Rebuilds the full set from the map and hands it to setGoalsImages in one call.
      HashSet<String> savedImages = new HashSet<>();

      for (Map.Entry<String, String> entry : hmap.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         savedImages.add(key + ":" + value);
      }

      PreferenceManager manager = App.mPreferenceManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
         throw null;
      }

      manager.setGoalsImages(savedImages);
   }

   /**
    * For each stored image longer than 20 characters, emits a Goal holding the contract id as
    * product id and the last 20 characters as its hash. For example, a 25-character image yields
    * characters 5 to 24. Images of 20 characters or fewer, including null, produce nothing.
    */
   public final ArrayList<Goal> getGoalChecks() {
      ArrayList<Goal> goalChecks = new ArrayList<>();
      ArrayList<GoalImageModel> goals = this.getGoals();
      if (goals.size() > 0) {
         Iterator<GoalImageModel> iterator = goals.iterator();

         while (iterator.hasNext()) {
            GoalImageModel it = iterator.next();
            String img = it.getImage();
            if (img == null) {
               img = "";
            }

            if (img.length() > 20) {
               Goal goalCheck = new Goal(null, null, 3, null);
               goalCheck.setProductId(it.getContract_id());
               goalCheck.setHash(img.substring(img.length() - 20));
               goalChecks.add(goalCheck);
            }
         }
      }

      return goalChecks;
   }
}
