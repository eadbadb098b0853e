/*
 * Declares push opt-in operations: record a request, decide whether to ask again, read the stored
 * opt-in flag.
 */
package app.domain;

public interface PushOptInUseCase {
   void markRequested();

   boolean shouldRequest();

   boolean get();
}
