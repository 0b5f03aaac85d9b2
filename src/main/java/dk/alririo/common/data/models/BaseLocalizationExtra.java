package dk.alririo.common.data.models;

import java.util.Map;

public class BaseLocalizationExtra
{

	/*
	 * Structure 'lang' -> 'name' -> 'label'
	 *
	 * @example {
	 * "da": {"bln": "Blank", "btn": "Blah"},
	 * "en": {"bln": "Blank", "btn": "Blah"}
	 * }
	 */
	public Map<String, Map<String, String>> localization;

	/**
	 * Get translations.
	 */
	public String[] getTranslations(String language, String[] keys)
	{
		String[] result = new String[keys.length];
		if (localization != null)
		{
			Map<String, String> map = localization.get(language);
			if (map != null)
			{
				int l = keys.length;
				for (int i = 0; i < l; i++)
				{
					result[i] = map.get(keys[i]);
				}
			}
		}
		return result;
	}

	/**
	 * Get the translation.
	 * @return Translation
	 */
	public String getTranslation(String language, String key)
	{
		if (localization != null)
		{
			Map<String, String> map = localization.get(language);
			if (map != null)
			{
				return map.get(key);
			}
		}
		return null;
	}
}
