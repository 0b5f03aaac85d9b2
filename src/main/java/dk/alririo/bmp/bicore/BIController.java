package dk.alririo.bmp.bicore;

/**
 * A screen that accepts operations from its parts and hands actions on to the registered
 * BIActionTakers.
 */
public interface BIController {
	void acceptOperation( int operationFlag );

	void acceptOperation( int operationFlag, BIActionTaker delegate );

	void registerActionTaker( BIActionTaker delegate );

	void unregisterActionTaker( BIActionTaker delegate );

	boolean isInBackground();
}
