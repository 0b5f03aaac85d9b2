/*
 * Declares one method that returns a model's name for a given language.
 */
package dk.alririo.common.data.models;

public interface IBmpModelLocalization
{

	public String getName(String language);

}
