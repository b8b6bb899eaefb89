package org.jboss.seam.test.html;

import org.jboss.seam.test.SelectColors;

public class HtmlSelectColors extends SelectColors {
    
    public static final String COMPONENT_TYPE = "org.jboss.seam.test.SelectColors";
    public static final String COMPONENT_FAMILY = "javax.faces.SelectItems";
	
    /**
     * JSF pairs this family with the renderer type to choose a renderer.
     */
    public String getFamily() {
        return COMPONENT_FAMILY;
    }
    
    protected enum Properties {
    }
}
