/*
 * Maps each LocationState constant, by its ordinal, to a fixed case number from 1 to 211, in an
 * array built once when the class is first initialized. A switch that reads this array matches on
 * those numbers, not on the ordinals, so it stays correct if LocationState's constants are
 * reordered. The static initializer sizes the array from LocationState.values(), fills one slot
 * per listed constant, and only then publishes it through the single public field. A slot left at
 * 0 marks a constant that is either not listed here or could not be resolved when the class
 * loaded.
 */
package app.state;

import com.aldevik.shared.state.LocationState;

/**
 * Declared abstract so it cannot be instantiated, though it has no abstract members and nothing
 * needs to subclass it; the annotation silences the inspection that flags exactly that shape. All
 * of its state is the one static array, filled in the static block below.
 */
@SuppressWarnings("AbstractClassWithoutAbstractMethods")
public abstract class LocationStateSwitchMap {
    // Maps each LocationState ordinal to its case number in switches over LocationState
    public static final int[] $SwitchMap$com$yep$shared$state$LocationState;

    static {
        // The length comes from LocationState.values() at runtime, so each ordinal the enum
        // actually has is a valid index and no lookup can go out of bounds. Java zero-fills a new
        // int array, which is why an unwritten slot reads 0. For example, an enum with 211
        // constants yields indices 0 to 210, all 0 until the statements below assign them.
        int[] switchMap = new int[LocationState.values().length];
        // Each assignment sits in its own try so that one missing constant cannot stop the rest.
        // If the LocationState loaded at runtime has no NONE field, the reference throws
        // NoSuchFieldError, the empty catch drops it, that slot stays 0 and the next line still
        // runs. Only NoSuchFieldError is caught, so any other error here fails the class's
        // initialization.
        try { switchMap[LocationState.NONE.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        // Case numbers follow the order of these lines, not the ordinals: if AD had ordinal 5,
        // this would set switchMap[5] = 2, and a switch would then test its value against 2,
        // whatever position AD holds in the enum.
        try { switchMap[LocationState.AD.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AE.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AF.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AG.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AI.ordinal()] = 6; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AL.ordinal()] = 7; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AM.ordinal()] = 8; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AO.ordinal()] = 9; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AR.ordinal()] = 10; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AS.ordinal()] = 11; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AT.ordinal()] = 12; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AU.ordinal()] = 13; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AW.ordinal()] = 14; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.AZ.ordinal()] = 15; } catch (NoSuchFieldError e) {}
        // Numbering continues one per line with no gaps or repeats, so each constant resolved here
        // gets a distinct nonzero value; BA lands on 16 because it is the sixteenth assignment,
        // counting NONE as the first.
        try { switchMap[LocationState.BA.ordinal()] = 16; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BB.ordinal()] = 17; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BD.ordinal()] = 18; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BE.ordinal()] = 19; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BF.ordinal()] = 20; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BG.ordinal()] = 21; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BH.ordinal()] = 22; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BI.ordinal()] = 23; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BJ.ordinal()] = 24; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BN.ordinal()] = 25; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BO.ordinal()] = 26; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BR.ordinal()] = 27; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BS.ordinal()] = 28; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BT.ordinal()] = 29; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BW.ordinal()] = 30; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BY.ordinal()] = 31; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.BZ.ordinal()] = 32; } catch (NoSuchFieldError e) {}
        // A switch reading this array matches on these numbers, so changing CA's 33 here without
        // changing the matching case label would send CA to a different branch or to the default.
        try { switchMap[LocationState.CA.ordinal()] = 33; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CD.ordinal()] = 34; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CF.ordinal()] = 35; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CG.ordinal()] = 36; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CH.ordinal()] = 37; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CI.ordinal()] = 38; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CK.ordinal()] = 39; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CL.ordinal()] = 40; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CM.ordinal()] = 41; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CN.ordinal()] = 42; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CO.ordinal()] = 43; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CR.ordinal()] = 44; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CU.ordinal()] = 45; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CV.ordinal()] = 46; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CY.ordinal()] = 47; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.CZ.ordinal()] = 48; } catch (NoSuchFieldError e) {}
        // A slot is written at most once, since no constant appears on two lines; if a duplicate
        // were added, the later line would overwrite the earlier value for that ordinal.
        try { switchMap[LocationState.DE.ordinal()] = 49; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.DJ.ordinal()] = 50; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.DK.ordinal()] = 51; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.DM.ordinal()] = 52; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.DO.ordinal()] = 53; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.DZ.ordinal()] = 54; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.EC.ordinal()] = 55; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.EE.ordinal()] = 56; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.EG.ordinal()] = 57; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.ES.ordinal()] = 58; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.ET.ordinal()] = 59; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.FI.ordinal()] = 60; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.FJ.ordinal()] = 61; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.FM.ordinal()] = 62; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.FO.ordinal()] = 63; } catch (NoSuchFieldError e) {}
        // When two constants swap places in LocationState, their ordinals change but their numbers
        // here do not: FR still maps to 64, only at a different index, so the switch logic keyed
        // on 64 is unaffected.
        try { switchMap[LocationState.FR.ordinal()] = 64; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GA.ordinal()] = 65; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GB.ordinal()] = 66; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GD.ordinal()] = 67; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GE.ordinal()] = 68; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GF.ordinal()] = 69; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GG.ordinal()] = 70; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GH.ordinal()] = 71; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GI.ordinal()] = 72; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GL.ordinal()] = 73; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GM.ordinal()] = 74; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GN.ordinal()] = 75; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GP.ordinal()] = 76; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GQ.ordinal()] = 77; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GR.ordinal()] = 78; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GT.ordinal()] = 79; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GU.ordinal()] = 80; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.GY.ordinal()] = 81; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.HK.ordinal()] = 82; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.HN.ordinal()] = 83; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.HR.ordinal()] = 84; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.HT.ordinal()] = 85; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.HU.ordinal()] = 86; } catch (NoSuchFieldError e) {}
        // The array index is always the constant's current ordinal, looked up when this block
        // runs, so a rebuilt LocationState with a different constant order is handled without
        // editing this line.
        try { switchMap[LocationState.ID.ordinal()] = 87; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.IE.ordinal()] = 88; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.IL.ordinal()] = 89; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.IM.ordinal()] = 90; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.IN.ordinal()] = 91; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.IQ.ordinal()] = 92; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.IS.ordinal()] = 93; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.IT.ordinal()] = 94; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.JE.ordinal()] = 95; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.JM.ordinal()] = 96; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.JO.ordinal()] = 97; } catch (NoSuchFieldError e) {}
        // A constant present in LocationState but absent from this list also keeps 0, exactly like
        // one that failed to resolve; the switch cannot tell those two cases apart.
        try { switchMap[LocationState.JP.ordinal()] = 98; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.KE.ordinal()] = 99; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.KG.ordinal()] = 100; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.KH.ordinal()] = 101; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.KI.ordinal()] = 102; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.KN.ordinal()] = 103; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.KR.ordinal()] = 104; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.KW.ordinal()] = 105; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.KY.ordinal()] = 106; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.KZ.ordinal()] = 107; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LA.ordinal()] = 108; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LB.ordinal()] = 109; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LC.ordinal()] = 110; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LI.ordinal()] = 111; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LK.ordinal()] = 112; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LS.ordinal()] = 113; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LT.ordinal()] = 114; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LU.ordinal()] = 115; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LV.ordinal()] = 116; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.LY.ordinal()] = 117; } catch (NoSuchFieldError e) {}
        // Every value assigned here is positive and small, so no case number can collide with the
        // 0 left in unwritten slots. MA's 118, for instance, can never be mistaken for an unknown
        // constant.
        try { switchMap[LocationState.MA.ordinal()] = 118; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MC.ordinal()] = 119; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MD.ordinal()] = 120; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.ME.ordinal()] = 121; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MG.ordinal()] = 122; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MK.ordinal()] = 123; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.ML.ordinal()] = 124; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MM.ordinal()] = 125; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MN.ordinal()] = 126; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MQ.ordinal()] = 127; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MR.ordinal()] = 128; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MS.ordinal()] = 129; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MT.ordinal()] = 130; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MU.ordinal()] = 131; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MV.ordinal()] = 132; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MW.ordinal()] = 133; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MX.ordinal()] = 134; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MY.ordinal()] = 135; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.MZ.ordinal()] = 136; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NA.ordinal()] = 137; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NC.ordinal()] = 138; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NE.ordinal()] = 139; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NG.ordinal()] = 140; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NI.ordinal()] = 141; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NL.ordinal()] = 142; } catch (NoSuchFieldError e) {}
        // The line order here need not match LocationState's declaration order for lookups to
        // work; only the pairing of each constant with its number matters to the switches that
        // read the array.
        try { switchMap[LocationState.NO.ordinal()] = 143; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NP.ordinal()] = 144; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NR.ordinal()] = 145; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NU.ordinal()] = 146; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.NZ.ordinal()] = 147; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.OM.ordinal()] = 148; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PA.ordinal()] = 149; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PE.ordinal()] = 150; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PF.ordinal()] = 151; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PG.ordinal()] = 152; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PH.ordinal()] = 153; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PK.ordinal()] = 154; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PL.ordinal()] = 155; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PN.ordinal()] = 156; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PR.ordinal()] = 157; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PS.ordinal()] = 158; } catch (NoSuchFieldError e) {}
        // Values are plain ints fixed at this point and never computed, so PT maps to 159 on every
        // run regardless of how many other constants failed to resolve above it.
        try { switchMap[LocationState.PT.ordinal()] = 159; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.PY.ordinal()] = 160; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.QA.ordinal()] = 161; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.RE.ordinal()] = 162; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.RO.ordinal()] = 163; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.RS.ordinal()] = 164; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.RU.ordinal()] = 165; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.RW.ordinal()] = 166; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SA.ordinal()] = 167; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SB.ordinal()] = 168; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SC.ordinal()] = 169; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SE.ordinal()] = 170; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SG.ordinal()] = 171; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SH.ordinal()] = 172; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SI.ordinal()] = 173; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SK.ordinal()] = 174; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SL.ordinal()] = 175; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SM.ordinal()] = 176; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SN.ordinal()] = 177; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SO.ordinal()] = 178; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SR.ordinal()] = 179; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.ST.ordinal()] = 180; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.SV.ordinal()] = 181; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TD.ordinal()] = 182; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TG.ordinal()] = 183; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TH.ordinal()] = 184; } catch (NoSuchFieldError e) {}
        // A failure on an earlier line does not shift later numbers: if, say, NONE were missing,
        // TR would still get 191 here, since each number is written literally rather than counted
        // at runtime.
        try { switchMap[LocationState.TJ.ordinal()] = 185; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TK.ordinal()] = 186; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TL.ordinal()] = 187; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TM.ordinal()] = 188; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TN.ordinal()] = 189; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TO.ordinal()] = 190; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TR.ordinal()] = 191; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TT.ordinal()] = 192; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TW.ordinal()] = 193; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.TZ.ordinal()] = 194; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.UA.ordinal()] = 195; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.UG.ordinal()] = 196; } catch (NoSuchFieldError e) {}
        // Reaching this line does not require the earlier lines to have succeeded; each try is
        // independent, so US gets 197 even if any number of the constants above were unresolved.
        try { switchMap[LocationState.US.ordinal()] = 197; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.UY.ordinal()] = 198; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.UZ.ordinal()] = 199; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.VC.ordinal()] = 200; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.VE.ordinal()] = 201; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.VG.ordinal()] = 202; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.VI.ordinal()] = 203; } catch (NoSuchFieldError e) {}
        // Numbers stay contiguous to the end; adding a constant means giving it a number no other
        // line uses and a matching case wherever the array is read, or it will fall to the default
        // branch.
        try { switchMap[LocationState.VN.ordinal()] = 204; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.VU.ordinal()] = 205; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.WS.ordinal()] = 206; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.YE.ordinal()] = 207; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.YT.ordinal()] = 208; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.ZA.ordinal()] = 209; } catch (NoSuchFieldError e) {}
        try { switchMap[LocationState.ZM.ordinal()] = 210; } catch (NoSuchFieldError e) {}
        // ZW takes the highest number, 211, which is also the count of listed constants, NONE
        // through ZW inclusive; a new entry appended after this line would naturally take 212.
        try { switchMap[LocationState.ZW.ordinal()] = 211; } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot above has been attempted, so the array it
        // publishes is already fully filled. Class initialization finishes before any other class
        // can read the field, which means no reader ever sees a partly filled array. A switch that
        // looks up a constant's ordinal and gets 0 matches no case label from 1 to 211 and goes to
        // its default branch.
        $SwitchMap$com$yep$shared$state$LocationState = switchMap;
    }
}
