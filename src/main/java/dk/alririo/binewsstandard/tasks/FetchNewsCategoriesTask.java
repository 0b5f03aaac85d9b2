/*
 * Loads one feature's news categories from Realm as DTOs, ordered by index. It can also add a
 * built-in "All" tab that gathers the sources of every category not excluded from All. The UI
 * properties read once in the constructor decide whether that tab appears and whether it goes
 * first or last.
 */
package dk.alririo.binewsstandard.tasks;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceDTO;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FetchNewsCategoriesTask extends SingleUseCase<List<NewsCategoryDTO>> {

  private final int newsFeatureId;

  private final NewsUIProperties uiProperties;

  public FetchNewsCategoriesTask(int newsFeatureId) {
    this.newsFeatureId = newsFeatureId;
    uiProperties = NewsStandardsApplicationHandler.getInstance(newsFeatureId).getNewsArticleUIProperties(BaseApplicationController.getInstance(), newsFeatureId);
  }

  @Override
  protected List<NewsCategoryDTO> executeTask() throws SQLException {
    return getNewsCategories();

  }

  /**
   * Example: categories A (sources s1), B (excluded, s2) and C (s3), with the All tab enabled and
   * placed first, give [All{s1, s3}, A, B, C]. An excluded category still gets its own tab.
   */
  private List<NewsCategoryDTO> getNewsCategories() {
    List<NewsCategoryDTO> newsCategoryDTOs = new ArrayList<>();

    BaseApplicationController applicationController = BaseApplicationController.getInstance();
    try (Realm realm = applicationController.getRealm()) {
      RealmResults<NewsCategoryModel> newsCategoryModels = realm.where(NewsCategoryModel.class).equalTo("featureId", newsFeatureId).sort("index").findAll();
      List<NewsSourceDTO> allSources = new ArrayList<>();
      for (NewsCategoryModel categoryModel : newsCategoryModels) {
        NewsCategoryDTO newsCategoryDTO =  NewsCategoryModel.toDTO(categoryModel);
        if (!categoryModel.isExcludeFromAll()) {
          allSources.addAll(newsCategoryDTO.sources);
        }
        newsCategoryDTOs.add(newsCategoryDTO);
      }

      if (uiProperties.getShowAllTab()) {

        // The All tab is added only when there are at least two categories; with zero or one, the
        // list is returned unchanged.
        if (newsCategoryDTOs.size() > 1) {
          NewsCategoryDTO allCategory = new NewsCategoryDTO();
          allCategory.name = applicationController.getResources().getString(R.string.news_list_category_all);
          allCategory.featureId = newsFeatureId;
          // Index is 0 even when the tab is appended last, so it does not reflect the tab's
          // position.
          allCategory.index = 0;
          allCategory.sources = allSources;

          if (uiProperties.getAllTabIsFirst()) {
            newsCategoryDTOs.add(0, allCategory);
          } else {
            newsCategoryDTOs.add(allCategory);
          }
        }
      }

    }
    return newsCategoryDTOs;
  }
}
