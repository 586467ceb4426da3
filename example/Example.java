/*
 * Runs the library end to end against the server named in db.conf. It prints whether the login
 * works, then recreates a two-column table whose column types and engine come from the connector's
 * query provider. It inserts four rows and runs one built select twice, once synchronously and
 * once asynchronously, printing each result. The steps depend on each other: the table must exist
 * before the insert, and the rows must exist before the select.
 */
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.beltalix.baseio.config.DBFlatFileConfig;
import org.beltalix.baseio.database.MySQLConnector;
import org.beltalix.baseio.database.query.SQLOrderBy;
import org.beltalix.baseio.database.query.SQLWhere;
import org.beltalix.baseio.database.query.enums.OrderDirection;
import org.beltalix.baseio.database.query.enums.WhereOperator;
import org.beltalix.baseio.database.query.interfaces.QueryProvider;
import org.beltalix.baseio.database.query.interfaces.SelectQuery;

/**
 * Uses the library as a caller would: the settings of db.conf (written with the defaults on the
 * first run), a table built from the query provider's types, rows inserted and read back.
 */
public class Example {

    public static void main(String[] args) throws InterruptedException {
        DBFlatFileConfig config = new DBFlatFileConfig("db.conf");
        MySQLConnector connector = new MySQLConnector(config);
        System.out.println("Login to " + config.getHost() + ":" + config.getPort() + "/" + config.getDB()
                + " valid: " + connector.isValid());

        QueryProvider provider = connector.getQueryProvider();
        // Dropping first lets the program run again: otherwise the create would fail on a second
        // run, and old rows would change the insert count and the printed results.
        connector.executeUpdate("DROP TABLE IF EXISTS example_fruit");
        connector.executeUpdate("CREATE TABLE example_fruit (name " + provider.getDBType(String.class)
                + ", amount " + provider.getDBType(int.class) + ") " + provider.getTableEngine());
        System.out.println("Table example_fruit exists: " + connector.checkTableExistence("example_fruit"));

        int inserted = connector.executeUpdate(provider.createInsertQuery().into("example_fruit")
                .columns("name", "amount").row("apple", 5).row("pear", 12).row("plum", 8).row("kiwi", 1));
        System.out.println("Inserted rows: " + inserted);

        // Of apple 5, pear 12, plum 8 and kiwi 1, the condition amount > 2 drops kiwi; sorting by
        // amount descending and keeping two leaves pear = 12 and plum = 8.
        SelectQuery select = provider.createSelectQuery().select("name", "amount").from("example_fruit")
                .where(new SQLWhere("amount", WhereOperator.GREATER, 2))
                .orderBy(new SQLOrderBy(OrderDirection.DESCENDING, "amount")).top(2);
        System.out.println(select.getAsString());
        print("executeQuery", connector.executeQuery(select));

        CountDownLatch done = new CountDownLatch(1);
        connector.executeQueryAsynchron(select, rows -> {
            print("executeQueryAsynchron", rows);
            done.countDown();
        });
        // Without this wait, main could return before the callback has printed anything.
        done.await();
    }

    /**
     * Each map entry holds one column's values in row order, so index i of the name list and index
     * i of the amount list belong to the same row.
     */
    private static void print(String how, Map<String, List<Object>> rows) {
        List<Object> names = rows.get("name");
        List<Object> amounts = rows.get("amount");
        for (int i = 0; i < names.size(); i++) {
            System.out.println(how + ": " + names.get(i) + " = " + amounts.get(i));
        }
    }
}
