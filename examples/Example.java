import client.app.data.model.ServerRecord;

/** Sets each URL given on the command line on one record and prints it with its resolved form. */
public class Example {
    public static void main(String[] args) {
        ServerRecord record = new ServerRecord("mediahost.example", "/", "443", "https", "", null, null,
                "main", null, null, null, "1", null, "en");
        for (String url : args) {
            record.setUrl(url);
            System.out.println(url + " -> " + record.getResolvedUrl());
        }
    }
}
