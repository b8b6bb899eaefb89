public interface TodoDaoInt {

    public abstract String persist();

    public abstract String delete();

    public abstract String update();

    public abstract void findTodos();

    public abstract Long getId();
        
    public abstract void setId(Long id);

    public abstract void destroy();

}
