/*
 * Builds SurveyRepositoryModule from outside its package; its constructor is package-private.
 */
package dk.alririo.bisurvey.di;

public final class SurveyRepositoryModule_Proxy {
  private SurveyRepositoryModule_Proxy() {
  }

  public static SurveyRepositoryModule newInstance() {
    return new SurveyRepositoryModule();
  }
}
