package org.jboss.seam.test.converter;

import java.io.Serializable;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.faces.convert.FacesConverter;

@FacesConverter("org.jboss.seam.test.DefaultColorConverter")
public class DefaultColorConverter implements Converter, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    public static final String DEFAULT_COLOR = "black";

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) throws ConverterException {
        
        if ("default".equals(value)) {
            return DEFAULT_COLOR;
        } else {
            return value;
        }
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) throws ConverterException {
        return value == null ? "" : value.toString();
    }
}
