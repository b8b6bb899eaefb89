package examples;

import org.jboss.security.idm.LoginProvider;
import org.jboss.security.idm.demo.DemoLoginProvider;

/** Does the identity manager's part for 010_demo. Arguments: a user name and a password. */
public class IdmExample {

    public static void main(String[] args) throws Exception {
        LoginProvider provider = new DemoLoginProvider();
        provider.setId("demo");
        boolean exists = provider.exists(args[0]);
        System.out.println("provider " + provider.getId() + ": exists(" + args[0] + ") = " + exists);
        if (exists) {
            System.out.println("login = " + provider.login(args[0], args[1].getBytes()));
            System.out.println("identity user name = " + provider.read(args[0]).getUserName());
        }
    }
}
