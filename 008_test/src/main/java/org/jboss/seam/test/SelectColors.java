package org.jboss.seam.test;

import java.util.LinkedList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.UIViewRoot;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.PreRenderViewEvent;
import javax.faces.event.SystemEvent;
import javax.faces.event.SystemEventListener;
import javax.faces.model.SelectItem;

import org.jboss.seam.test.converter.DefaultColorConverter;

public class SelectColors extends UISelectItems implements SystemEventListener {
    
    public SelectColors() {
        FacesContext context = FacesContext.getCurrentInstance();
        UIViewRoot root = context.getViewRoot();
        root.subscribeToViewEvent(PreRenderViewEvent.class, this);
    }
    
    @Override
    public Object getValue() {
        List<SelectItem> ret = new LinkedList<SelectItem>();
        ret.add(new SelectItem("default", "Select color... (black by default)"));
        ret.add(new SelectItem("red", "Red"));
        ret.add(new SelectItem("white", "White"));
        ret.add(new SelectItem("blue", "Blue"));
        ret.add(new SelectItem("black", "Black"));
        return ret;
    }
    
    private void addSelectionConverter () {
        UIComponent parentComponent = getParent();
        if (parentComponent instanceof ValueHolder) {
            ValueHolder parentValueHolder = (ValueHolder) parentComponent;
            Converter parentConverter = parentValueHolder.getConverter();
	  
            if (parentConverter == null) {
                parentValueHolder.setConverter(new DefaultColorConverter());
            } else {
                System.out.println("XXX Converter already there: " +
                        parentConverter.toString());
            }
        }
    }

    @Override
    public void processEvent(SystemEvent event) throws AbortProcessingException {
        if (!FacesContext.getCurrentInstance().isPostback()) {
            addSelectionConverter();
        }
    }

    @Override
    public boolean isListenerForSource(Object source) {
        return (source instanceof UIViewRoot);
    }
}
