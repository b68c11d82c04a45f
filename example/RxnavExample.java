import org.bitbucket.ralbenix.rxnav.Rxnav;
import org.bitbucket.ralbenix.rxnav.RxnavFactory;
import org.bitbucket.ralbenix.rxnav.support.ByNameSearchCriteria;

/**
 * Prints a few RxNav results for the drug name given on the command line: the RxNorm version,
 * the RxCUIs for the name, its drug products and its drug classes. The README says how to run it.
 */
public class RxnavExample {

	public static void main(String[] args) {
		String name = args.length > 0 ? args[0] : "ibuprofen";
		Rxnav rxnav = RxnavFactory.createRxnav();
		System.out.println("RxNorm version: " + rxnav.getVersion());
		System.out.println("RxCUIs for " + name + ": " + rxnav.getRxnorm().searchByName(new ByNameSearchCriteria().name(name)));
		System.out.println("Drug products: " + rxnav.getDrugProductsAssociatedWithName(name));
		System.out.println("Drug classes: " + rxnav.getRxclass().getDrugClassesByDrugName(name, null));
	}
}
