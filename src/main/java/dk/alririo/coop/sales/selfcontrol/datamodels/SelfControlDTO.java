package dk.alririo.coop.sales.selfcontrol.datamodels;

import java.util.List;

/**
 * The JSON value of a self-control ("egenkontrol") block: the stores with their status.
 */
public class SelfControlDTO {

    private List<StoreDTO> stores;

    public List<StoreDTO> getStores() {
        return stores;
    }

    public void setStores(List<StoreDTO> stores) {
        this.stores = stores;
    }

}
