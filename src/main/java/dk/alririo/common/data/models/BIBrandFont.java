package dk.alririo.common.data.models;

import io.realm.RealmObject;

public class BIBrandFont extends RealmObject {
}
