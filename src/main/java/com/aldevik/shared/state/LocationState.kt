/*
 * Lists the selectable search locations as enum constants and derives a label for each one. NONE
 * reads a string resource. Every other constant's name is used as a region code for
 * java.util.Locale. For example, Locale("", "DE").displayCountry gives "Germany" on an English
 * device and "Deutschland" on a German one.
 */
package com.aldevik.shared.state

import android.content.Context
import com.aldevik.search.R
import java.util.Locale

/** The search location: no location, or a country by its ISO code (the API's gl value). */
enum class LocationState {
    /**
     * Constant names must stay valid two-letter region codes, because both the label and stored
     * settings go by name. In SettingValueCollector, a stored name that matches no constant falls
     * back to NONE, so renaming a constant silently resets saved choices.
     */
    NONE, AD, AE, AF, AG, AI, AL, AM, AO, AR, AS, AT, AU, AW, AZ, BA, BB, BD, BE, BF, BG, BH, BI,
    BJ, BN, BO, BR, BS, BT, BW, BY, BZ, CA, CD, CF, CG, CH, CI, CK, CL, CM, CN, CO, CR, CU, CV, CY,
    CZ, DE, DJ, DK, DM, DO, DZ, EC, EE, EG, ES, ET, FI, FJ, FM, FO, FR, GA, GB, GD, GE, GF, GG, GH,
    GI, GL, GM, GN, GP, GQ, GR, GT, GU, GY, HK, HN, HR, HT, HU, ID, IE, IL, IM, IN, IQ, IS, IT, JE,
    JM, JO, JP, KE, KG, KH, KI, KN, KR, KW, KY, KZ, LA, LB, LC, LI, LK, LS, LT, LU, LV, LY, MA, MC,
    MD, ME, MG, MK, ML, MM, MN, MQ, MR, MS, MT, MU, MV, MW, MX, MY, MZ, NA, NC, NE, NG, NI, NL, NO,
    NP, NR, NU, NZ, OM, PA, PE, PF, PG, PH, PK, PL, PN, PR, PS, PT, PY, QA, RE, RO, RS, RU, RW, SA,
    SB, SC, SE, SG, SH, SI, SK, SL, SM, SN, SO, SR, ST, SV, TD, TG, TH, TJ, TK, TL, TM, TN, TO, TR,
    /**
     * The order here is declaration order only. The location list is sorted by label through
     * LocationLabelComparator.
     */
    TT, TW, TZ, UA, UG, US, UY, UZ, VC, VE, VG, VI, VN, VU, WS, YE, YT, ZA, ZM, ZW
}

/** A location's label: NONE's own string, a country's name in the device's language. */
fun getLocationLabel(state: LocationState, context: Context): String =
    if (state == LocationState.NONE) context.getString(R.string.settings_location_none)
    else Locale("", state.name).displayCountry
