/*
 * Keeps per-service feature flags in memory and persists them through PreferenceManager. mValue is
 * a flag string where character n-1 holds the state of numeric service n. subServiceMap is parsed
 * from a second string and holds sub-feature states per service. States are '0', '1' or '2'. init
 * should run first so both strings are loaded, although isServiceEnabled also reloads them lazily
 * when mValue is empty. Composite ids resolve as an OR over other services, and unknown ids fall
 * back to false.
 */
package am.ardshin.mobile.modern.util

import android.util.Log
import java.util.HashMap

object PilotProgram {

    const val TAG = "PilotProgram"

    private const val ENABLED = '1'
    private const val DISABLED = '0'
    private const val BLOCKED = '2'

    private var mPreferenceManager: PreferenceManager? = null
    private var mValue = ""
    private var mSubValue = ""
    /**
     * Maps a service id to its sub id and state character. Nothing here clears it, so entries from
     * earlier setSubValue calls remain unless they are overwritten.
     */
    private val subServiceMap = HashMap<String, HashMap<String, Char>>()
    /**
     * These ids are always reported as enabled and never as blocked.
     */
    private val specialServices = arrayListOf("", "0", "10003", "10004", "10005", "10006", "10007", "10008", "10009", "118", "610")

    private const val DEFAULT: Boolean = false

    private var xMessage: XMessage = XMessage()

    fun init(mPreferenceManager: PreferenceManager) {
        this.mPreferenceManager = mPreferenceManager
        mValue = mPreferenceManager.getPilot()
        setSubValue(mPreferenceManager.getSubPilot(), false)
    }

    fun setValue(value: String?) {
        mValue = value ?: ""
        mPreferenceManager?.putPilot(mValue)
    }


    /**
     * init passes sync = false, so a value just read from preferences is not written back.
     */
    fun setSubValue(value: String?, sync: Boolean = true) {
        this.mSubValue = value ?: ""

        if (sync) {
            mPreferenceManager?.putSubPilot(mSubValue)
        }
        // Each entry is "<service>,<state><sub>,..."; entries are separated by "."
        if (mSubValue.startsWith(".")) {
            // Example: the entry "3,16,02" gives service "3" with sub "6" set to '1' and sub "2"
            // set to '0'.
            mSubValue.split(".").forEach {
                val el = it.split(",")
                val sp = HashMap<String, Char>()
                el.filterIndexed { index, _ -> index > 0 }.forEach {
                    sp[it.substring(1)] = it[0]
                }

                subServiceMap[el[0]] = sp
            }
        } else {
            // Without a leading ".", the whole string is parsed as a single service entry.
            val el = mSubValue.split(",")
            val sp = HashMap<String, Char>()
            el.filterIndexed { index, _ -> index > 0 }.forEach {
                sp[it.substring(1)] = it[0]
            }

            subServiceMap[el[0]] = sp
        }

        Log.e("PILOT", "subServiceMap: $subServiceMap")

    }

    fun isServiceEnabled(value: String, isHandleSubServiceBusiness: Boolean = false): Boolean {

        // An empty mValue triggers a reload from preferences. Sub flags are reloaded only if the
        // map is also empty.
        if (mValue.isEmpty()) mPreferenceManager?.let {
            mValue = it.getPilot()
            if (subServiceMap.isEmpty()) {
                setSubValue(it.getSubPilot(), false)
            }
        }
        if (value == "-") return false
        if (specialServices.contains(value)) return true
        // Composite ids are not looked up in mValue. Each one resolves to whether any of its
        // listed services or sub-services is enabled.
        if (value == "10014") return isSubServiceEnabled("3", "6")
        if (value == "10016") return isServiceEnabled("9")
                || isServiceEnabled("11")
                || isSubServiceEnabled("60", "2")

        if (value == "10019") return isServiceEnabled("25")
                || isServiceEnabled("45")
        if (value == "10011") return isServiceEnabled("10016")
                || isSubServiceEnabled("60", "1")
                || isServiceEnabled("22")
                || isServiceEnabled("25")
                || isServiceEnabled("45")
        if (value == "10010") return isServiceEnabled("25")
                || isServiceEnabled("45")
                || isServiceEnabled("52")
        if (value == "10018") return isServiceEnabled("4")
                || isServiceEnabled("56")
                || isServiceEnabled("12")
                || isServiceEnabled("58")

        if (value == "10015") return isServiceEnabled("3")
                || isServiceEnabled("44")
        if (value == "10012") return isServiceEnabled("1")
                || isServiceEnabled("16")
        if (value == "10013") return isServiceEnabled("22")
                || isServiceEnabled("33")
        // A non-numeric id becomes -1, skips the lookup and falls through to the false default.
        val num = value.toIntOrNull() ?: -1
        if (num != -1 && mValue.length + 1 > num) {

           return if (isHandleSubServiceBusiness) {
               mValue[num - 1] == ENABLED
            } else {
               Log.e("PILOT", "isServiceEnabled: $value, mValue: ${mValue[num - 1]}")
               // Example: with mValue "102" and value "3", the check 4 > 3 passes and mValue[2] is
               // '2'. Because only '0' counts as off, a blocked service is reported as enabled
               // here.
               mValue[num - 1] != DISABLED
            }
        }
        xMessage.logE(TAG, " cannot find service")
        return DEFAULT
    }

    /**
     * A service counts as blocked when its character is neither '0' nor '1'. An index exception
     * from a non-numeric or out-of-range id is caught and yields false.
     */
    fun isServiceBlocked(value: String): Boolean {
        val num = value.toIntOrNull() ?: -1
        return if (specialServices.contains(value)) {
            false
        } else try {
            val isBlocked = !(mValue[num-1] == DISABLED || mValue[num-1] == ENABLED)
            xMessage.logE(TAG, "isServiceBlocked: $value, $isBlocked")
            isBlocked
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only '1' counts as enabled. A missing service or sub id gives false.
     */
    fun isSubServiceEnabled(service: String, sub: String): Boolean {
        val srvcMap = subServiceMap[service]
        if (srvcMap != null)
            return srvcMap[sub] == ENABLED
        return false
    }

    fun isSubServiceBlocked(service: String, sub: String): Boolean {
        val srvcMap = subServiceMap[service]
        if (srvcMap != null)
            return srvcMap[sub] == BLOCKED
        return false
    }
}
