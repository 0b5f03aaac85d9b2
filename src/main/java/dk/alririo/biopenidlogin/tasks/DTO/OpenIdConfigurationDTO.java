/*
 * Carries one OpenID Connect configuration between Android components as a Parcelable: endpoint
 * and redirect strings, client and tenant values, plus two maps of extra request parameters.
 * writeToParcel and the protected Parcel constructor form a pair that must write and read fields
 * in exactly the same order, and both string maps travel as Bundles through writeMapAsBundle and
 * readMapFromBundle. The public no-argument constructor leaves every field null for callers to
 * fill in directly.
 */
package dk.alririo.biopenidlogin.tasks.DTO;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class OpenIdConfigurationDTO implements Parcelable {
    public String adConfigName;
    public String authority;
    public String clientId;
    public String resourceId;
    public String androidRedirectURI;
    public String tenantId;
    public String graphResourceId;
    public String discoveryURL;
    public String authorizationURL;
    public String tokenURL;
    public String androidLogoutRedirectURI;
    public String logoutURL;
    public String endSessionEndpointUri;
    public String registrationEndpointUri;
    public HashMap<String, String> authorizationOptionalParams;
    public HashMap<String, String> tokenOptionalParams;


    public OpenIdConfigurationDTO() {

    }

    /** parcel part **/
    public static final Creator<OpenIdConfigurationDTO> CREATOR = new Creator<OpenIdConfigurationDTO>() {
        // Used by the Parcel framework to rebuild instances; each call delegates to the protected
        // Parcel constructor.
        @Override
        public OpenIdConfigurationDTO createFromParcel(Parcel in) {
            return new OpenIdConfigurationDTO(in);
        }

        @Override
        public OpenIdConfigurationDTO[] newArray(int size) {
            return new OpenIdConfigurationDTO[size];
        }
    };

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings carry no names in a Parcel, so this order must match the reads in the Parcel
        // constructor; swapping two lines would silently swap those two values on the receiving
        // side.
        dest.writeString(adConfigName);
        dest.writeString(authority);
        dest.writeString(clientId);
        dest.writeString(resourceId);
        dest.writeString(androidRedirectURI);
        dest.writeString(tenantId);
        dest.writeString(graphResourceId);
        dest.writeString(discoveryURL);
        dest.writeString(authorizationURL);
        dest.writeString(tokenURL);
        dest.writeString(androidLogoutRedirectURI);
        dest.writeString(logoutURL);
        dest.writeString(endSessionEndpointUri);
        dest.writeString(registrationEndpointUri);
        // The two maps follow the 14 strings, each written as one Bundle in the same order they
        // are read back.
        writeMapAsBundle(dest, authorizationOptionalParams);
        writeMapAsBundle(dest, tokenOptionalParams);
    }

    /**
     * Creates OpenIdConfigurationDTO instance from parcel.
     *
     * @param in the parcel.
     */
    protected OpenIdConfigurationDTO(Parcel in) {
        adConfigName = in.readString();
        authority = in.readString();
        clientId = in.readString();
        resourceId = in.readString();
        androidRedirectURI = in.readString();
        tenantId = in.readString();
        graphResourceId = in.readString();
        discoveryURL = in.readString();
        authorizationURL = in.readString();
        tokenURL = in.readString();
        androidLogoutRedirectURI = in.readString();
        logoutURL = in.readString();
        endSessionEndpointUri = in.readString();
        registrationEndpointUri = in.readString();
        // The maps are created here before filling, so a receiver never sees null maps. For
        // example, authorizationOptionalParams null and tokenOptionalParams {prompt=login} arrive
        // as {} and {prompt=login}.
        authorizationOptionalParams = new HashMap<>();
        readMapFromBundle(in, authorizationOptionalParams, OpenIdConfigurationDTO.class.getClassLoader());
        tokenOptionalParams = new HashMap<>();
        readMapFromBundle(in, tokenOptionalParams, OpenIdConfigurationDTO.class.getClassLoader());
    }

    private void writeMapAsBundle(Parcel out, Map<String, String> map) {
        Bundle bundle = new Bundle();
        // A null map still produces an empty Bundle, so the reader always finds a Bundle at this
        // position and the parcel stays aligned.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        out.writeBundle(bundle);
    }

    private void readMapFromBundle(Parcel in, Map<String, String> map, ClassLoader classLoader) {
        // Fills the caller's map rather than returning a new one; a Bundle key that is already in
        // the map overwrites the existing entry.
        Bundle bundle = in.readBundle(classLoader);
        for (String key : bundle.keySet()) {
            map.put(key, bundle.getString(key));
        }
    }
}
