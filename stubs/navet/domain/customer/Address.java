/*
 * Stand-in for the maker's address entity, which is outside code not to be had: three lines, zip
 * and city, shown in one line by toString.
 */
package navet.domain.customer;

public class Address {

    private String line1 = "";
    private String line2 = "";
    private String line3 = "";
    private String zip = "";
    private String city = "";

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getLine3() {
        return line3;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for(String part : new String[] {line1, line2, line3, zip + " " + city}) {
            if(!part.isBlank()) {
                sb.append(sb.length() > 0 ? ", " : "").append(part.trim());
            }
        }
        return sb.toString();
    }
}
