/*
 * Table from SaveHistoryState ordinal to case number: OFF 1, MONTH 2, ALL 3. The array is sized to
 * the enum, and a constant missing at run time leaves its slot 0.
 */
package app.settings;

import com.aldevik.shared.state.SaveHistoryState;

public abstract class SaveHistoryStateSwitchMap {
	public static final int[] $SwitchMap$com$yep$shared$state$SaveHistoryState;

	static {
		int[] mapping = new int[SaveHistoryState.values().length];
		try {
			mapping[SaveHistoryState.OFF.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[SaveHistoryState.MONTH.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[SaveHistoryState.ALL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$yep$shared$state$SaveHistoryState = mapping;
	}
}
