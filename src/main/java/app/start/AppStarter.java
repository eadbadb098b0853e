/*
 * Contract for starting one Koin application and later fetching its container.
 */
package app.start;

import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

public interface AppStarter {

  public KoinApplication startApplication(Function1 appDeclaration);

  public Koin get();

}
