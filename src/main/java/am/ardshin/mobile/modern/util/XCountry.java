/*
 * Loads a country list from the country_codes.json asset, sorts it by getRootCode, and moves four
 * chosen entries to the front. It then looks entries up by cca2 or by phone-number prefix.
 * convertToModel fills countryList and must run before findCountryByCode or findCountryByPhone;
 * otherwise both search an empty list and return null. The list is shared state: getCountryList
 * hands it out live, and findCountryByPhone writes foundPart into the CountryModel it returns.
 */
package am.ardshin.mobile.modern.util;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.CheckableItem;
import unnamed.StringCombiner;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import unnamed.gy2;
import com.google.gson.Gson;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;

public final class XCountry {
    /**
     * Can be swapped through setCountryList. convertToModel then clears and refills whichever list
     * is current, so every holder of that reference sees the new contents.
     */
    private ArrayList<CountryModel> countryList;
    private Context context;

    private final String loadJSONFromAsset() {
        try {
        	
            InputStream stream = context.getAssets().open("country_codes.json");
            // The buffer is sized from available() and filled by a single read call. On
            // IOException, null is returned instead of the text.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            String json = new String(buffer, Charsets.UTF_8);
            return json;
        } catch (IOException ex1) {
        	ex1.printStackTrace();
            return null;
        }

    }

    public final void convertToModel() {
        try {
            // The anonymous TypeToken subclass keeps the generic element type, which a plain
            // List.class would lose, so the parser knows to build CountryModel objects.
            Type listType = (new TypeToken<List<? extends CountryModel>>() {
            }).getType();
            List<CountryModel> list = (List<CountryModel>)(new Gson())
                    .fromJson(this.loadJSONFromAsset(), TypeToken.get(listType));
            // The comparator passes the two getRootCode strings to ComparisonsKt.compareValues, so entries with no IDD
            // share the empty root and sort together.
            List list2 = CollectionsKt.sortedWith(list, (Comparator) (new Comparator<CountryModel>() {
                @Override
                public final int compare(CountryModel t, CountryModel t1) {
                    return ComparisonsKt.compareValues(t.getRootCode(), t1.getRootCode());
                }
            }));

            // Clearing first makes a repeated call replace the contents rather than append to
            // them.
            this.countryList.clear();
            this.countryList.addAll(list2);
            // Move AM, RU, US and GE to the top of the list
            ArrayList<CountryModel> countries = this.countryList;
            Iterable countryIterable = (Iterable)countries;
            Object notFound = null;
            Iterator iterator = countryIterable.iterator();

            Object found;
            while(true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
                if (gy2.b(((CountryModel)found).getCca2(), "AM")) {
                    break;
                }
            }

            // If no entry matched, found is null, indexOf returns -1 and get throws. The catch
            // below then stops the remaining moves, leaving the list sorted but only partly
            // reordered.
            int index = countries.indexOf(found);
            CountryModel model = countries.get(index);
            this.countryList.remove(index);
            // Each move removes the entry and reinserts it at the next slot. The earlier picks
            // already sit at lower indexes, so a later removal never shifts them. For example, an
            // RU entry at index 50 is removed and inserted at index 1, right after AM at 0.
            this.countryList.add(0, model);
            countries = this.countryList;
            countryIterable = (Iterable)countries;
            iterator = countryIterable.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
                if (gy2.b(((CountryModel)found).getCca2(), "RU")) {
                    break;
                }
            }

            index = countries.indexOf(found);
            model = countries.get(index);
            this.countryList.remove(index);
            this.countryList.add(1, model);
            countries = this.countryList;
            countryIterable = (Iterable)countries;
            iterator = countryIterable.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
                if (gy2.b(((CountryModel)found).getCca2(), "US")) {
                    break;
                }
            }

            index = countries.indexOf(found);
            model = countries.get(index);
            this.countryList.remove(index);
            this.countryList.add(2, model);
            countries = this.countryList;
            countryIterable = (Iterable)countries;
            iterator = countryIterable.iterator();

            while(true) {
                Object element = null;
                // The inner do-while stops at the first element passing the GE check, or at the
                // end of the list. The test after it leaves found as that element, or null when
                // nothing matched, so a missing GE fails at get like the other three.
                do {
                    if (!iterator.hasNext()) {
                        found = notFound;
                        break;
                    }

                    element = iterator.next();
                } while(!gy2.b(((CountryModel)element).getCca2(), "GE"));

                if (found != notFound || iterator.hasNext() || gy2.b(((CountryModel)element).getCca2(), "GE")) {
                    found = gy2.b(((CountryModel)element).getCca2(), "GE") ? element : notFound;
                }
                break;
            }

            index = countries.indexOf(found);
            model = countries.get(index);
            this.countryList.remove(index);
            this.countryList.add(3, model);
        } catch (Exception ex) {
        	ex.printStackTrace();
        }
    }

    public final CountryModel findCountryByCode(String code) {
        Iterable countries = (Iterable)this.countryList;
        Iterator iterator = countries.iterator();

        // Returns the first entry, in the current order, whose cca2 passes the gy2.b check against
        // code, or null at the end of the list.
        while(true) {
            Object element;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                element = iterator.next();
            } while(!gy2.b(((CountryModel)element).getCca2(), code));

            return (CountryModel)element;
        }
    }

    public final CountryModel findCountryByPhone(String phone) {
        if (phone != null) {
            // vPhone is phone as given when StringsKt.startsWith(phone, "+", false) holds; otherwise "+" is put
            // in front, so it lines up with the candidates built from root and suffix below.
            String vPhone = StringsKt.startsWith(phone, "+", false) ? phone : "+" + phone;
            Iterable countries = (Iterable)this.countryList;
            Iterator iterator = countries.iterator();

            while(true) {
                CountryModel country;
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    Object element = iterator.next();
                    CountryModel item = (CountryModel)element;
                    country = (CountryModel)element;
                    // Entries with no IDD are passed over by the enclosing do-while.
                    if (item.getIdd() == null) {
                        country = null;
                    }
                } while(country == null);

                IDD idd = country.getIdd();
                Iterator suffixIterator = (Iterator)idd.getSuffixes().iterator();

                // Candidates are tried in list order, and the first country for which
                // StringsKt.startsWith(vPhone, tempPhone, false) holds is returned. Because convertToModel puts
                // AM, RU, US and GE first, they win over later countries that accept the same
                // number.
                while(suffixIterator.hasNext()) {
                    String suffix = (String)suffixIterator.next();
                    IDD rootIdd = country.getIdd();
                    String tempPhone = rootIdd.getRoot() + suffix;
                    if (StringsKt.startsWith(vPhone, tempPhone, false)) {
                        idd = country.getIdd();
                        // With exactly one suffix, foundPart is taken from the full
                        // root-plus-suffix value; otherwise it is taken from the root alone, in
                        // both cases through StringsKt.removePrefix with "+". This writes into the shared object
                        // held in countryList.
                        if (idd.getSuffixes().size() == 1) {
                            country.setFoundPart(StringsKt.removePrefix(tempPhone, "+"));
                        } else {
                            rootIdd = country.getIdd();
                            country.setFoundPart(StringsKt.removePrefix(rootIdd.getRoot(), "+"));
                        }

                        return country;
                    }
                }
            }
        } else {
            return null;
        }
    }

    public XCountry(Context context) {
        super();
        this.context = context;
        this.countryList = new ArrayList<>();
    }

    public final ArrayList<CountryModel> getCountryList() {
        return this.countryList;
    }

    public final void setCountryList(ArrayList<CountryModel> value) {
        countryList = value;
    }

    /**
     * One parsed entry of countryList. isChecked carries the CheckableItem selection state next to
     * the parsed fields.
     */
    public static final class CountryModel implements CheckableItem {
        private String cca2 = "";
        private String foundPart = "";
        private IDD idd;
        private boolean isChecked;

        public final String getCca2() {
            return cca2;
        }

        public final void setCca2(String cca2) {
            this.cca2 = cca2;
        }

        public final IDD getIdd() {
            return idd;
        }

        public final void setIdd(IDD idd) {
            this.idd = idd;
        }

        public final String getFoundPart() {
            return foundPart;
        }

        public final void setFoundPart(String foundPart) {
            this.foundPart = foundPart;
        }

        @Override
        public boolean isChecked() {
            return this.isChecked;
        }

        @Override
        public void setChecked(boolean value) {
            isChecked = value;
        }

        /**
         * Sort key for convertToModel. A null IDD gives "", and a null root counts as "". With
         * exactly one suffix, the key is StringCombiner.combine of root and that suffix; with zero
         * or several suffixes, it is the root alone.
         */
        public final String getRootCode() {
            String root = "";
            IDD currentIdd = idd;
            
            root = currentIdd != null && currentIdd.getRoot() != null ? currentIdd.getRoot() : root;
            if (currentIdd != null) {
                ArrayList<String> suffixes = currentIdd.getSuffixes();
                if (suffixes != null && suffixes.size() == 1) {
                    String suffix = suffixes.get(0);
                    return StringCombiner.combine(root, suffix);
                }
            }

            return root;

        }
    }

    /**
     * Root and suffix strings of one country. findCountryByPhone joins the root with each suffix
     * to form the candidates it tests.
     */
    public static final class IDD {
        private String root = "";
        private ArrayList<String> suffixes = new ArrayList<>();

        public final String getRoot() {
            return this.root;
        }

        public final void setRoot(String root) {
            this.root = root;
        }

        public final ArrayList<String> getSuffixes() {
            return this.suffixes;
        }

        public final void setSuffixes(ArrayList<String> suffixes) {
            this.suffixes = suffixes;
        }
    }
}
