/*
 * Searches news articles on the server for a keyword, restricted to the enabled sources of one
 * feature. Setters adjust feature, keyword, offset and page size between runs. Each run reads the
 * matching source ids from Realm, posts them with keyword, offset and size as a JSON request, and
 * parses the reply into a list of NewsArticleDTO. An HTTPException yields an empty list rather
 * than null.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.SearchArticlesRequestDTO;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchForArticlesTask extends SingleUseCase<List<NewsArticleDTO>>{

    /**
     * Page size used until setSize changes it. Offset starts at zero, so an unchanged task
     * requests offset 0 with size 15.
     */
    private static final int DEFAULT_SEARCH_BATCH_SIZE = 15;

    private Context context;
    private String serverPath;

    private long featureId;
    private String searchKeyword;

    private int offset = 0;
    private int size = DEFAULT_SEARCH_BATCH_SIZE;

    public SearchForArticlesTask(long featureId){

        this.featureId = featureId;
        this.searchKeyword = searchKeyword;
        this.context = BaseApplicationController.getInstance();

        int businessId = context.getResources().getInteger(R.integer.businessId);
        int solutionId = context.getResources().getInteger(R.integer.solutionId);
        // The URL is fixed per instance and formatted from the business and solution id resources;
        // only the request body changes between runs.
        serverPath = context.getString(R.string.running_instance) + context.getString(R.string.searchNewsArticles, businessId, solutionId);
    }

    public void setFeatureId(long featureId){
        this.featureId = featureId;
    }

    public void setSearchKeyword(String keyword){
        this.searchKeyword = keyword;
    }

    public void setOffset(int offset){
        this.offset = offset;
    }

    public void setSize(int size){
        this.size = size;
    }

    public int getSize(){
        return size;
    }

    @Override
    protected List<NewsArticleDTO> executeTask() {
        // The Realm instance is needed only to gather source ids for the request body, and
        // try-with-resources closes it whether the post succeeds or throws.
        try(Realm realm = ApplicationController.getInstance().getRealm()) {

            BIHttpClient httpClient = BIHttpClient.getInstance(context, true);
            Gson gson = new Gson();
            String jsonBody = gson.toJson(getRequestDto(realm));
            String jsonResponse = httpClient.post(serverPath, jsonBody);
            final Type arrayList = new TypeToken<ArrayList<NewsArticleDTO>>(){}.getType();
            return gson.fromJson(jsonResponse, arrayList);
        } catch(HTTPException http){
            http.printStackTrace();
            return new ArrayList<>();
        }
    }

    private SearchArticlesRequestDTO getRequestDto(Realm realm){
        final SearchArticlesRequestDTO dto = new SearchArticlesRequestDTO();
        dto.setKeyword(searchKeyword);
        dto.setSize(size);
        dto.setOffset(offset);

        //Select all the enabled news sources that have the same featureId
        RealmResults<BINewsSource> newsSources = realm.where(BINewsSource.class).equalTo("featureId", featureId).equalTo("newsSettings.sourceEnabled", true).findAll();
        final List<Long> newsSourceIds = new ArrayList<>(newsSources.size());
        for(BINewsSource source : newsSources){
            newsSourceIds.add(source.getServerId());
        }
        dto.setSourceIds(newsSourceIds);
        return dto;
    }
}
