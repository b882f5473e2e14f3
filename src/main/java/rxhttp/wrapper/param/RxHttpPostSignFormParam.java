package rxhttp.wrapper.param;

import a.a.a.a.b.e;

/**
 * Adds no members; every builder method is inherited from RxHttpFormParam.
 */
public class RxHttpPostSignFormParam extends RxHttpFormParam {

    public RxHttpPostSignFormParam(e param) {
        super(param);
    }

}
