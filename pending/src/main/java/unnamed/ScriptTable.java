/*
 * Holds a script's optional default LangSys and its LangSys records in insertion order. toString
 * reports only whether a default exists and how many records there are.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ScriptTable {

    /** Default LangSys (may be null). */
    public LangSys defaultLangSys;
    public LinkedHashMap langSysRecords;

    @Override
    public final String toString() {
        return String.format("ScriptTable[hasDefault=%s,langSysRecordsCount=%d]",
                new Object[]{Boolean.valueOf(defaultLangSys != null), langSysRecords.size()});
    }
}
