package org.jboss.seam.test;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.enterprise.context.SessionScoped;
import javax.inject.Named;

@Named
@SessionScoped
public class Basket implements Serializable {
    
    private int counter = 0;
    private List<Item> items = new LinkedList<Item>();
    
    /**
     * @return the items
     */
    public List<Item> getItems() {
        return items;
    }
    
    public void add() {
        items.add(new Item(++counter));
    }
    
    public String getString() {
        StringBuilder sb = new StringBuilder();
        
        for(Item item:items) {
            sb.append("[");
            
            String color = "null";
            if (item.getColor() != null) {
                if ("".equals(item.getColor())) {
                    color = "epsilon";
                } else {
                    color = item.getColor();
                }
            }
            
            sb.append(color);
            
            sb.append("] ");
        }
        
        return sb.toString();
    }
}
