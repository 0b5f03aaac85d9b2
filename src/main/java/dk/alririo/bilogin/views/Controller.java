/*
 * Operation codes that login screens pass to their hosting activity's acceptOperation, on top of
 * the common controller contract.
 */
package dk.alririo.bilogin.views;

public interface Controller extends dk.alririo.common.views.Controller {
    
    int DEVICE_NOT_REGISTRED = 191;
    int GO_TO_CHANGE_PASSWORD_CODE = 192;
    int GO_TO_CHANGE_PASSWORD_SET_PASSWORD = 193;
    int GO_TO_CHANNELS_LIST_FRAGMENT = 200;
    int GO_TO_CHANNELS_CODE_FRAGMENT = 201;
    int SAVE_AND_LOGIN = 202;
    int GO_TO_LOGIN = 203;
    
}
