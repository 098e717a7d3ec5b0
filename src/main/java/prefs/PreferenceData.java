package prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preference values a store keeps in its file: a fixed map from key names to values. Two are
 * equal when they hold the same values, so an update that changes nothing writes nothing.
 */
public final class PreferenceData {
	public final Map<String, Object> values;

	public PreferenceData(Map<String, ?> values) {
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof PreferenceData && values.equals(((PreferenceData) other).values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
