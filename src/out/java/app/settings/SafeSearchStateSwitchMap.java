/*
 * Table from SafeSearchState ordinal to case number: OFF 1, MODERATE 2, STRICT 3. Each store
 * catches NoSuchFieldError, so a constant missing at run time leaves its slot 0.
 */
package app.settings;

import com.aldevik.shared.state.SafeSearchState;

public abstract class SafeSearchStateSwitchMap {
	public static final int[] $SwitchMap$com$yep$shared$state$SafeSearchState;

	static {
		int[] mapping = new int[SafeSearchState.values().length];
		try {
			mapping[SafeSearchState.OFF.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[SafeSearchState.MODERATE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[SafeSearchState.STRICT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$yep$shared$state$SafeSearchState = mapping;
	}
}
