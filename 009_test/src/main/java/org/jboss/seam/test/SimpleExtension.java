/*
 * A CDI portable extension that prints to standard output once the container finishes validating
 * the deployment.
 */
package org.jboss.seam.test;

import javax.enterprise.event.Observes;
import javax.enterprise.inject.spi.AfterDeploymentValidation;
import javax.enterprise.inject.spi.Extension;

public class SimpleExtension implements Extension {

    /**
     * The container invokes this observer after all bean validation passes.
     */
    public void deployed(@Observes final AfterDeploymentValidation event) {
        System.out.println("Deployed");
    }

}
