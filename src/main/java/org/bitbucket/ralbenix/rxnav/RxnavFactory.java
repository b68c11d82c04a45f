/*
 * Calls UnirestConfigurator.getInstance() for its setup, then returns a new RxnavImpl on each
 * call.
 */
package org.bitbucket.ralbenix.rxnav;

import org.bitbucket.ralbenix.rxnav.impl.RxnavImpl;
import org.bitbucket.ralbenix.unirest.UnirestConfigurator;

public class RxnavFactory {

	public static Rxnav createRxnav() {
		UnirestConfigurator.getInstance();
		return new RxnavImpl();
	}

}
