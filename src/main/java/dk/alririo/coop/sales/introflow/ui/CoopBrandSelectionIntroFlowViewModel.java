/*
 * Runs the repository's save-brand and brand-changed calls off the main thread and reports each
 * call's progress as Resource states on its own LiveData, which the brand selection fragment
 * observes. Each subscription is added to the inherited disposables collection.
 */
package dk.alririo.coop.sales.introflow.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.CoopRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class CoopBrandSelectionIntroFlowViewModel extends BaseAndroidViewModel {
    @Inject
    protected CoopRepository coopRepository;

    @Inject
    protected RealmProvider realmProvider;
    protected Realm realm;
    
    protected final MutableLiveData<Resource<String>> loadingData = new MutableLiveData<>();
    protected final MutableLiveData<Resource<Long>> loadingSources = new MutableLiveData<>();
    
    @Inject
    public CoopBrandSelectionIntroFlowViewModel(Application app) {
        super(app);
    }


    /**
     * Gets a Realm only when none is held or the held one is closed, so repeated view creation
     * reuses an open instance.
     */
    public void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }


    /**
     * The work runs on the io scheduler and the results come back on the main thread, which
     * setValue requires. The loading state is set on the subscribing thread, which is the main
     * thread when the fragment calls this. Success carries the saved brand name.
     */
    public void saveBrand(String brandName) {
        disposables.add(coopRepository.saveUserBrand(brandName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ ->loadingData.setValue(Resource.loading()))
                .doOnComplete(() -> loadingData.setValue(Resource.success(brandName)))
                .doOnError(e -> loadingData.setValue(Resource.error(e.getMessage())))
                .subscribe());
    }

    /**
     * Follows the same pattern as saveBrand but publishes to loadingSources; success carries a
     * fixed 0L because the call gives no value.
     */
    public void onBrandChanged() {
        disposables.add(coopRepository.onBrandChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> loadingSources.setValue(Resource.loading()))
                .doOnComplete(() -> loadingSources.setValue(Resource.success(0L)))
                .doOnError(e -> loadingSources.setValue(Resource.error(e.getMessage())))
                .subscribe());
    }
    
    public MutableLiveData<Resource<String>> getLoadingData() {
        return loadingData;
    }

    public MutableLiveData<Resource<Long>> getLoadingSources() {
        return loadingSources;
    }
    
}
