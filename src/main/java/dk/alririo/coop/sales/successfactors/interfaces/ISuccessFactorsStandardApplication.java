/*
 * Implemented by an application to hand out its standards handler.
 */
package dk.alririo.coop.sales.successfactors.interfaces;

@SuppressWarnings("unused")
public interface ISuccessFactorsStandardApplication {
    public SuccessFactorsStandardsApplicationHandler getSuccessFactorsStandardsApplicationHandler();
}
