/*
 * Dagger module that puts SurveyViewModel into the map of ViewModels keyed by class, binding the
 * injected instance directly.
 */
package dk.alririo.bisurvey.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.bisurvey.ui.survey.SurveyViewModel;
import dk.alririo.common.di.ViewModelKey;

@Module
public abstract class SurveyViewModelModule {
  @Binds
  @IntoMap
  @ViewModelKey(SurveyViewModel.class)
  public abstract ViewModel bindSurveyViewModel(SurveyViewModel viewModel);
}
