package com.branotix.dimensw;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static int dp_0 = 2131099793;

        public static int dp_1 = 2131099794;

        public static int dp_10 = 2131099795;

        public static int dp_100 = 2131099796;

        public static int dp_101 = 2131099797;

        public static int dp_102 = 2131099798;

        public static int dp_103 = 2131099799;

        public static int dp_104 = 2131099800;

        public static int dp_105 = 2131099801;

        public static int dp_106 = 2131099802;

        public static int dp_107 = 2131099803;

        public static int dp_108 = 2131099804;

        public static int dp_109 = 2131099805;

        public static int dp_11 = 2131099806;

        public static int dp_110 = 2131099807;

        public static int dp_111 = 2131099808;

        public static int dp_112 = 2131099809;

        public static int dp_113 = 2131099810;

        public static int dp_114 = 2131099811;

        public static int dp_115 = 2131099812;

        public static int dp_116 = 2131099813;

        public static int dp_117 = 2131099814;

        public static int dp_118 = 2131099815;

        public static int dp_119 = 2131099816;

        public static int dp_12 = 2131099817;

        public static int dp_120 = 2131099818;

        public static int dp_121 = 2131099819;

        public static int dp_122 = 2131099820;

        public static int dp_123 = 2131099821;

        public static int dp_124 = 2131099822;

        public static int dp_125 = 2131099823;

        public static int dp_126 = 2131099824;

        public static int dp_127 = 2131099825;

        public static int dp_128 = 2131099826;

        public static int dp_129 = 2131099827;

        public static int dp_13 = 2131099828;

        public static int dp_130 = 2131099829;

        public static int dp_131 = 2131099830;

        public static int dp_132 = 2131099831;

        public static int dp_133 = 2131099832;

        public static int dp_134 = 2131099833;

        public static int dp_135 = 2131099834;

        public static int dp_136 = 2131099835;

        public static int dp_137 = 2131099836;

        public static int dp_138 = 2131099837;

        public static int dp_139 = 2131099838;

        public static int dp_14 = 2131099839;

        public static int dp_140 = 2131099840;

        public static int dp_141 = 2131099841;

        public static int dp_142 = 2131099842;

        public static int dp_143 = 2131099843;

        public static int dp_144 = 2131099844;

        public static int dp_145 = 2131099845;

        public static int dp_146 = 2131099846;

        public static int dp_147 = 2131099847;

        public static int dp_148 = 2131099848;

        public static int dp_149 = 2131099849;

        public static int dp_15 = 2131099850;

        public static int dp_150 = 2131099851;

        public static int dp_151 = 2131099852;

        public static int dp_152 = 2131099853;

        public static int dp_153 = 2131099854;

        public static int dp_154 = 2131099855;

        public static int dp_155 = 2131099856;

        public static int dp_156 = 2131099857;

        public static int dp_157 = 2131099858;

        public static int dp_158 = 2131099859;

        public static int dp_159 = 2131099860;

        public static int dp_16 = 2131099861;

        public static int dp_160 = 2131099862;

        public static int dp_161 = 2131099863;

        public static int dp_162 = 2131099864;

        public static int dp_163 = 2131099865;

        public static int dp_164 = 2131099866;

        public static int dp_165 = 2131099867;

        public static int dp_166 = 2131099868;

        public static int dp_167 = 2131099869;

        public static int dp_168 = 2131099870;

        public static int dp_169 = 2131099871;

        public static int dp_17 = 2131099872;

        public static int dp_170 = 2131099873;

        public static int dp_171 = 2131099874;

        public static int dp_172 = 2131099875;

        public static int dp_173 = 2131099876;

        public static int dp_174 = 2131099877;

        public static int dp_175 = 2131099878;

        public static int dp_176 = 2131099879;

        public static int dp_177 = 2131099880;

        public static int dp_178 = 2131099881;

        public static int dp_179 = 2131099882;

        public static int dp_18 = 2131099883;

        public static int dp_180 = 2131099884;

        public static int dp_181 = 2131099885;

        public static int dp_182 = 2131099886;

        public static int dp_183 = 2131099887;

        public static int dp_184 = 2131099888;

        public static int dp_185 = 2131099889;

        public static int dp_186 = 2131099890;

        public static int dp_187 = 2131099891;

        public static int dp_188 = 2131099892;

        public static int dp_189 = 2131099893;

        public static int dp_19 = 2131099894;

        public static int dp_190 = 2131099895;

        public static int dp_191 = 2131099896;

        public static int dp_192 = 2131099897;

        public static int dp_193 = 2131099898;

        public static int dp_194 = 2131099899;

        public static int dp_195 = 2131099900;

        public static int dp_196 = 2131099901;

        public static int dp_197 = 2131099902;

        public static int dp_198 = 2131099903;

        public static int dp_199 = 2131099904;

        public static int dp_2 = 2131099905;

        public static int dp_20 = 2131099906;

        public static int dp_200 = 2131099907;

        public static int dp_201 = 2131099908;

        public static int dp_202 = 2131099909;

        public static int dp_203 = 2131099910;

        public static int dp_204 = 2131099911;

        public static int dp_205 = 2131099912;

        public static int dp_206 = 2131099913;

        public static int dp_207 = 2131099914;

        public static int dp_208 = 2131099915;

        public static int dp_209 = 2131099916;

        public static int dp_21 = 2131099917;

        public static int dp_210 = 2131099918;

        public static int dp_211 = 2131099919;

        public static int dp_212 = 2131099920;

        public static int dp_213 = 2131099921;

        public static int dp_214 = 2131099922;

        public static int dp_215 = 2131099923;

        public static int dp_216 = 2131099924;

        public static int dp_217 = 2131099925;

        public static int dp_218 = 2131099926;

        public static int dp_219 = 2131099927;

        public static int dp_22 = 2131099928;

        public static int dp_220 = 2131099929;

        public static int dp_221 = 2131099930;

        public static int dp_222 = 2131099931;

        public static int dp_223 = 2131099932;

        public static int dp_224 = 2131099933;

        public static int dp_225 = 2131099934;

        public static int dp_226 = 2131099935;

        public static int dp_227 = 2131099936;

        public static int dp_228 = 2131099937;

        public static int dp_229 = 2131099938;

        public static int dp_23 = 2131099939;

        public static int dp_230 = 2131099940;

        public static int dp_231 = 2131099941;

        public static int dp_232 = 2131099942;

        public static int dp_233 = 2131099943;

        public static int dp_234 = 2131099944;

        public static int dp_235 = 2131099945;

        public static int dp_236 = 2131099946;

        public static int dp_237 = 2131099947;

        public static int dp_238 = 2131099948;

        public static int dp_239 = 2131099949;

        public static int dp_24 = 2131099950;

        public static int dp_240 = 2131099951;

        public static int dp_241 = 2131099952;

        public static int dp_242 = 2131099953;

        public static int dp_243 = 2131099954;

        public static int dp_244 = 2131099955;

        public static int dp_245 = 2131099956;

        public static int dp_246 = 2131099957;

        public static int dp_247 = 2131099958;

        public static int dp_248 = 2131099959;

        public static int dp_249 = 2131099960;

        public static int dp_25 = 2131099961;

        public static int dp_250 = 2131099962;

        public static int dp_251 = 2131099963;

        public static int dp_252 = 2131099964;

        public static int dp_253 = 2131099965;

        public static int dp_254 = 2131099966;

        public static int dp_255 = 2131099967;

        public static int dp_256 = 2131099968;

        public static int dp_257 = 2131099969;

        public static int dp_258 = 2131099970;

        public static int dp_259 = 2131099971;

        public static int dp_26 = 2131099972;

        public static int dp_260 = 2131099973;

        public static int dp_261 = 2131099974;

        public static int dp_262 = 2131099975;

        public static int dp_263 = 2131099976;

        public static int dp_264 = 2131099977;

        public static int dp_265 = 2131099978;

        public static int dp_266 = 2131099979;

        public static int dp_267 = 2131099980;

        public static int dp_268 = 2131099981;

        public static int dp_269 = 2131099982;

        public static int dp_27 = 2131099983;

        public static int dp_270 = 2131099984;

        public static int dp_271 = 2131099985;

        public static int dp_272 = 2131099986;

        public static int dp_273 = 2131099987;

        public static int dp_274 = 2131099988;

        public static int dp_275 = 2131099989;

        public static int dp_276 = 2131099990;

        public static int dp_277 = 2131099991;

        public static int dp_278 = 2131099992;

        public static int dp_279 = 2131099993;

        public static int dp_28 = 2131099994;

        public static int dp_280 = 2131099995;

        public static int dp_281 = 2131099996;

        public static int dp_282 = 2131099997;

        public static int dp_283 = 2131099998;

        public static int dp_284 = 2131099999;

        public static int dp_285 = 2131100000;

        public static int dp_286 = 2131100001;

        public static int dp_287 = 2131100002;

        public static int dp_288 = 2131100003;

        public static int dp_289 = 2131100004;

        public static int dp_29 = 2131100005;

        public static int dp_290 = 2131100006;

        public static int dp_291 = 2131100007;

        public static int dp_292 = 2131100008;

        public static int dp_293 = 2131100009;

        public static int dp_294 = 2131100010;

        public static int dp_295 = 2131100011;

        public static int dp_296 = 2131100012;

        public static int dp_297 = 2131100013;

        public static int dp_298 = 2131100014;

        public static int dp_299 = 2131100015;

        public static int dp_3 = 2131100016;

        public static int dp_30 = 2131100017;

        public static int dp_300 = 2131100018;

        public static int dp_301 = 2131100019;

        public static int dp_302 = 2131100020;

        public static int dp_303 = 2131100021;

        public static int dp_304 = 2131100022;

        public static int dp_305 = 2131100023;

        public static int dp_306 = 2131100024;

        public static int dp_307 = 2131100025;

        public static int dp_308 = 2131100026;

        public static int dp_309 = 2131100027;

        public static int dp_31 = 2131100028;

        public static int dp_310 = 2131100029;

        public static int dp_311 = 2131100030;

        public static int dp_312 = 2131100031;

        public static int dp_313 = 2131100032;

        public static int dp_314 = 2131100033;

        public static int dp_315 = 2131100034;

        public static int dp_316 = 2131100035;

        public static int dp_317 = 2131100036;

        public static int dp_318 = 2131100037;

        public static int dp_319 = 2131100038;

        public static int dp_32 = 2131100039;

        public static int dp_320 = 2131100040;

        public static int dp_321 = 2131100041;

        public static int dp_322 = 2131100042;

        public static int dp_323 = 2131100043;

        public static int dp_324 = 2131100044;

        public static int dp_325 = 2131100045;

        public static int dp_326 = 2131100046;

        public static int dp_327 = 2131100047;

        public static int dp_328 = 2131100048;

        public static int dp_329 = 2131100049;

        public static int dp_33 = 2131100050;

        public static int dp_330 = 2131100051;

        public static int dp_331 = 2131100052;

        public static int dp_332 = 2131100053;

        public static int dp_333 = 2131100054;

        public static int dp_334 = 2131100055;

        public static int dp_335 = 2131100056;

        public static int dp_336 = 2131100057;

        public static int dp_337 = 2131100058;

        public static int dp_338 = 2131100059;

        public static int dp_339 = 2131100060;

        public static int dp_34 = 2131100061;

        public static int dp_340 = 2131100062;

        public static int dp_341 = 2131100063;

        public static int dp_342 = 2131100064;

        public static int dp_343 = 2131100065;

        public static int dp_344 = 2131100066;

        public static int dp_345 = 2131100067;

        public static int dp_346 = 2131100068;

        public static int dp_347 = 2131100069;

        public static int dp_348 = 2131100070;

        public static int dp_349 = 2131100071;

        public static int dp_35 = 2131100072;

        public static int dp_350 = 2131100073;

        public static int dp_351 = 2131100074;

        public static int dp_352 = 2131100075;

        public static int dp_353 = 2131100076;

        public static int dp_354 = 2131100077;

        public static int dp_355 = 2131100078;

        public static int dp_356 = 2131100079;

        public static int dp_357 = 2131100080;

        public static int dp_358 = 2131100081;

        public static int dp_359 = 2131100082;

        public static int dp_36 = 2131100083;

        public static int dp_360 = 2131100084;

        public static int dp_361 = 2131100085;

        public static int dp_362 = 2131100086;

        public static int dp_363 = 2131100087;

        public static int dp_364 = 2131100088;

        public static int dp_365 = 2131100089;

        public static int dp_366 = 2131100090;

        public static int dp_367 = 2131100091;

        public static int dp_368 = 2131100092;

        public static int dp_369 = 2131100093;

        public static int dp_37 = 2131100094;

        public static int dp_370 = 2131100095;

        public static int dp_371 = 2131100096;

        public static int dp_372 = 2131100097;

        public static int dp_373 = 2131100098;

        public static int dp_374 = 2131100099;

        public static int dp_375 = 2131100100;

        public static int dp_376 = 2131100101;

        public static int dp_377 = 2131100102;

        public static int dp_378 = 2131100103;

        public static int dp_379 = 2131100104;

        public static int dp_38 = 2131100105;

        public static int dp_380 = 2131100106;

        public static int dp_381 = 2131100107;

        public static int dp_382 = 2131100108;

        public static int dp_383 = 2131100109;

        public static int dp_384 = 2131100110;

        public static int dp_385 = 2131100111;

        public static int dp_386 = 2131100112;

        public static int dp_387 = 2131100113;

        public static int dp_388 = 2131100114;

        public static int dp_389 = 2131100115;

        public static int dp_39 = 2131100116;

        public static int dp_390 = 2131100117;

        public static int dp_391 = 2131100118;

        public static int dp_392 = 2131100119;

        public static int dp_393 = 2131100120;

        public static int dp_394 = 2131100121;

        public static int dp_395 = 2131100122;

        public static int dp_396 = 2131100123;

        public static int dp_397 = 2131100124;

        public static int dp_398 = 2131100125;

        public static int dp_399 = 2131100126;

        public static int dp_4 = 2131100127;

        public static int dp_40 = 2131100128;

        public static int dp_400 = 2131100129;

        public static int dp_401 = 2131100130;

        public static int dp_402 = 2131100131;

        public static int dp_403 = 2131100132;

        public static int dp_404 = 2131100133;

        public static int dp_405 = 2131100134;

        public static int dp_406 = 2131100135;

        public static int dp_407 = 2131100136;

        public static int dp_408 = 2131100137;

        public static int dp_409 = 2131100138;

        public static int dp_41 = 2131100139;

        public static int dp_410 = 2131100140;

        public static int dp_411 = 2131100141;

        public static int dp_412 = 2131100142;

        public static int dp_413 = 2131100143;

        public static int dp_414 = 2131100144;

        public static int dp_415 = 2131100145;

        public static int dp_416 = 2131100146;

        public static int dp_417 = 2131100147;

        public static int dp_418 = 2131100148;

        public static int dp_419 = 2131100149;

        public static int dp_42 = 2131100150;

        public static int dp_420 = 2131100151;

        public static int dp_421 = 2131100152;

        public static int dp_422 = 2131100153;

        public static int dp_423 = 2131100154;

        public static int dp_424 = 2131100155;

        public static int dp_425 = 2131100156;

        public static int dp_426 = 2131100157;

        public static int dp_427 = 2131100158;

        public static int dp_428 = 2131100159;

        public static int dp_429 = 2131100160;

        public static int dp_43 = 2131100161;

        public static int dp_430 = 2131100162;

        public static int dp_431 = 2131100163;

        public static int dp_432 = 2131100164;

        public static int dp_433 = 2131100165;

        public static int dp_434 = 2131100166;

        public static int dp_435 = 2131100167;

        public static int dp_436 = 2131100168;

        public static int dp_437 = 2131100169;

        public static int dp_438 = 2131100170;

        public static int dp_439 = 2131100171;

        public static int dp_44 = 2131100172;

        public static int dp_440 = 2131100173;

        public static int dp_441 = 2131100174;

        public static int dp_442 = 2131100175;

        public static int dp_443 = 2131100176;

        public static int dp_444 = 2131100177;

        public static int dp_445 = 2131100178;

        public static int dp_446 = 2131100179;

        public static int dp_447 = 2131100180;

        public static int dp_448 = 2131100181;

        public static int dp_449 = 2131100182;

        public static int dp_45 = 2131100183;

        public static int dp_450 = 2131100184;

        public static int dp_451 = 2131100185;

        public static int dp_452 = 2131100186;

        public static int dp_453 = 2131100187;

        public static int dp_454 = 2131100188;

        public static int dp_455 = 2131100189;

        public static int dp_456 = 2131100190;

        public static int dp_457 = 2131100191;

        public static int dp_458 = 2131100192;

        public static int dp_459 = 2131100193;

        public static int dp_46 = 2131100194;

        public static int dp_460 = 2131100195;

        public static int dp_461 = 2131100196;

        public static int dp_462 = 2131100197;

        public static int dp_463 = 2131100198;

        public static int dp_464 = 2131100199;

        public static int dp_465 = 2131100200;

        public static int dp_466 = 2131100201;

        public static int dp_467 = 2131100202;

        public static int dp_468 = 2131100203;

        public static int dp_469 = 2131100204;

        public static int dp_47 = 2131100205;

        public static int dp_470 = 2131100206;

        public static int dp_471 = 2131100207;

        public static int dp_472 = 2131100208;

        public static int dp_473 = 2131100209;

        public static int dp_474 = 2131100210;

        public static int dp_475 = 2131100211;

        public static int dp_476 = 2131100212;

        public static int dp_477 = 2131100213;

        public static int dp_478 = 2131100214;

        public static int dp_479 = 2131100215;

        public static int dp_48 = 2131100216;

        public static int dp_480 = 2131100217;

        public static int dp_481 = 2131100218;

        public static int dp_482 = 2131100219;

        public static int dp_483 = 2131100220;

        public static int dp_484 = 2131100221;

        public static int dp_485 = 2131100222;

        public static int dp_486 = 2131100223;

        public static int dp_487 = 2131100224;

        public static int dp_488 = 2131100225;

        public static int dp_489 = 2131100226;

        public static int dp_49 = 2131100227;

        public static int dp_490 = 2131100228;

        public static int dp_491 = 2131100229;

        public static int dp_492 = 2131100230;

        public static int dp_493 = 2131100231;

        public static int dp_494 = 2131100232;

        public static int dp_495 = 2131100233;

        public static int dp_496 = 2131100234;

        public static int dp_497 = 2131100235;

        public static int dp_498 = 2131100236;

        public static int dp_499 = 2131100237;

        public static int dp_5 = 2131100238;

        public static int dp_50 = 2131100239;

        public static int dp_500 = 2131100240;

        public static int dp_501 = 2131100241;

        public static int dp_502 = 2131100242;

        public static int dp_503 = 2131100243;

        public static int dp_504 = 2131100244;

        public static int dp_505 = 2131100245;

        public static int dp_506 = 2131100246;

        public static int dp_507 = 2131100247;

        public static int dp_508 = 2131100248;

        public static int dp_509 = 2131100249;

        public static int dp_51 = 2131100250;

        public static int dp_510 = 2131100251;

        public static int dp_511 = 2131100252;

        public static int dp_512 = 2131100253;

        public static int dp_513 = 2131100254;

        public static int dp_514 = 2131100255;

        public static int dp_515 = 2131100256;

        public static int dp_516 = 2131100257;

        public static int dp_517 = 2131100258;

        public static int dp_518 = 2131100259;

        public static int dp_519 = 2131100260;

        public static int dp_52 = 2131100261;

        public static int dp_520 = 2131100262;

        public static int dp_521 = 2131100263;

        public static int dp_522 = 2131100264;

        public static int dp_523 = 2131100265;

        public static int dp_524 = 2131100266;

        public static int dp_525 = 2131100267;

        public static int dp_526 = 2131100268;

        public static int dp_527 = 2131100269;

        public static int dp_528 = 2131100270;

        public static int dp_529 = 2131100271;

        public static int dp_53 = 2131100272;

        public static int dp_530 = 2131100273;

        public static int dp_531 = 2131100274;

        public static int dp_532 = 2131100275;

        public static int dp_533 = 2131100276;

        public static int dp_534 = 2131100277;

        public static int dp_535 = 2131100278;

        public static int dp_536 = 2131100279;

        public static int dp_537 = 2131100280;

        public static int dp_538 = 2131100281;

        public static int dp_539 = 2131100282;

        public static int dp_54 = 2131100283;

        public static int dp_540 = 2131100284;

        public static int dp_541 = 2131100285;

        public static int dp_542 = 2131100286;

        public static int dp_543 = 2131100287;

        public static int dp_544 = 2131100288;

        public static int dp_545 = 2131100289;

        public static int dp_546 = 2131100290;

        public static int dp_547 = 2131100291;

        public static int dp_548 = 2131100292;

        public static int dp_549 = 2131100293;

        public static int dp_55 = 2131100294;

        public static int dp_550 = 2131100295;

        public static int dp_551 = 2131100296;

        public static int dp_552 = 2131100297;

        public static int dp_553 = 2131100298;

        public static int dp_554 = 2131100299;

        public static int dp_555 = 2131100300;

        public static int dp_556 = 2131100301;

        public static int dp_557 = 2131100302;

        public static int dp_558 = 2131100303;

        public static int dp_559 = 2131100304;

        public static int dp_56 = 2131100305;

        public static int dp_560 = 2131100306;

        public static int dp_561 = 2131100307;

        public static int dp_562 = 2131100308;

        public static int dp_563 = 2131100309;

        public static int dp_564 = 2131100310;

        public static int dp_565 = 2131100311;

        public static int dp_566 = 2131100312;

        public static int dp_567 = 2131100313;

        public static int dp_568 = 2131100314;

        public static int dp_569 = 2131100315;

        public static int dp_57 = 2131100316;

        public static int dp_570 = 2131100317;

        public static int dp_571 = 2131100318;

        public static int dp_572 = 2131100319;

        public static int dp_573 = 2131100320;

        public static int dp_574 = 2131100321;

        public static int dp_575 = 2131100322;

        public static int dp_576 = 2131100323;

        public static int dp_577 = 2131100324;

        public static int dp_578 = 2131100325;

        public static int dp_579 = 2131100326;

        public static int dp_58 = 2131100327;

        public static int dp_580 = 2131100328;

        public static int dp_581 = 2131100329;

        public static int dp_582 = 2131100330;

        public static int dp_583 = 2131100331;

        public static int dp_584 = 2131100332;

        public static int dp_585 = 2131100333;

        public static int dp_586 = 2131100334;

        public static int dp_587 = 2131100335;

        public static int dp_588 = 2131100336;

        public static int dp_589 = 2131100337;

        public static int dp_59 = 2131100338;

        public static int dp_590 = 2131100339;

        public static int dp_591 = 2131100340;

        public static int dp_592 = 2131100341;

        public static int dp_593 = 2131100342;

        public static int dp_594 = 2131100343;

        public static int dp_595 = 2131100344;

        public static int dp_596 = 2131100345;

        public static int dp_597 = 2131100346;

        public static int dp_598 = 2131100347;

        public static int dp_599 = 2131100348;

        public static int dp_6 = 2131100349;

        public static int dp_60 = 2131100350;

        public static int dp_600 = 2131100351;

        public static int dp_601 = 2131100352;

        public static int dp_602 = 2131100353;

        public static int dp_603 = 2131100354;

        public static int dp_604 = 2131100355;

        public static int dp_605 = 2131100356;

        public static int dp_606 = 2131100357;

        public static int dp_607 = 2131100358;

        public static int dp_608 = 2131100359;

        public static int dp_609 = 2131100360;

        public static int dp_61 = 2131100361;

        public static int dp_610 = 2131100362;

        public static int dp_611 = 2131100363;

        public static int dp_612 = 2131100364;

        public static int dp_613 = 2131100365;

        public static int dp_614 = 2131100366;

        public static int dp_615 = 2131100367;

        public static int dp_616 = 2131100368;

        public static int dp_617 = 2131100369;

        public static int dp_618 = 2131100370;

        public static int dp_619 = 2131100371;

        public static int dp_62 = 2131100372;

        public static int dp_620 = 2131100373;

        public static int dp_621 = 2131100374;

        public static int dp_622 = 2131100375;

        public static int dp_623 = 2131100376;

        public static int dp_624 = 2131100377;

        public static int dp_625 = 2131100378;

        public static int dp_626 = 2131100379;

        public static int dp_627 = 2131100380;

        public static int dp_628 = 2131100381;

        public static int dp_629 = 2131100382;

        public static int dp_63 = 2131100383;

        public static int dp_630 = 2131100384;

        public static int dp_631 = 2131100385;

        public static int dp_632 = 2131100386;

        public static int dp_633 = 2131100387;

        public static int dp_634 = 2131100388;

        public static int dp_635 = 2131100389;

        public static int dp_636 = 2131100390;

        public static int dp_637 = 2131100391;

        public static int dp_638 = 2131100392;

        public static int dp_639 = 2131100393;

        public static int dp_64 = 2131100394;

        public static int dp_640 = 2131100395;

        public static int dp_641 = 2131100396;

        public static int dp_642 = 2131100397;

        public static int dp_643 = 2131100398;

        public static int dp_644 = 2131100399;

        public static int dp_645 = 2131100400;

        public static int dp_646 = 2131100401;

        public static int dp_647 = 2131100402;

        public static int dp_648 = 2131100403;

        public static int dp_649 = 2131100404;

        public static int dp_65 = 2131100405;

        public static int dp_650 = 2131100406;

        public static int dp_651 = 2131100407;

        public static int dp_652 = 2131100408;

        public static int dp_653 = 2131100409;

        public static int dp_654 = 2131100410;

        public static int dp_655 = 2131100411;

        public static int dp_656 = 2131100412;

        public static int dp_657 = 2131100413;

        public static int dp_658 = 2131100414;

        public static int dp_659 = 2131100415;

        public static int dp_66 = 2131100416;

        public static int dp_660 = 2131100417;

        public static int dp_661 = 2131100418;

        public static int dp_662 = 2131100419;

        public static int dp_663 = 2131100420;

        public static int dp_664 = 2131100421;

        public static int dp_665 = 2131100422;

        public static int dp_666 = 2131100423;

        public static int dp_667 = 2131100424;

        public static int dp_668 = 2131100425;

        public static int dp_669 = 2131100426;

        public static int dp_67 = 2131100427;

        public static int dp_670 = 2131100428;

        public static int dp_671 = 2131100429;

        public static int dp_672 = 2131100430;

        public static int dp_673 = 2131100431;

        public static int dp_674 = 2131100432;

        public static int dp_675 = 2131100433;

        public static int dp_676 = 2131100434;

        public static int dp_677 = 2131100435;

        public static int dp_678 = 2131100436;

        public static int dp_679 = 2131100437;

        public static int dp_68 = 2131100438;

        public static int dp_680 = 2131100439;

        public static int dp_681 = 2131100440;

        public static int dp_682 = 2131100441;

        public static int dp_683 = 2131100442;

        public static int dp_684 = 2131100443;

        public static int dp_685 = 2131100444;

        public static int dp_686 = 2131100445;

        public static int dp_687 = 2131100446;

        public static int dp_688 = 2131100447;

        public static int dp_689 = 2131100448;

        public static int dp_69 = 2131100449;

        public static int dp_690 = 2131100450;

        public static int dp_691 = 2131100451;

        public static int dp_692 = 2131100452;

        public static int dp_693 = 2131100453;

        public static int dp_694 = 2131100454;

        public static int dp_695 = 2131100455;

        public static int dp_696 = 2131100456;

        public static int dp_697 = 2131100457;

        public static int dp_698 = 2131100458;

        public static int dp_699 = 2131100459;

        public static int dp_7 = 2131100460;

        public static int dp_70 = 2131100461;

        public static int dp_700 = 2131100462;

        public static int dp_701 = 2131100463;

        public static int dp_702 = 2131100464;

        public static int dp_703 = 2131100465;

        public static int dp_704 = 2131100466;

        public static int dp_705 = 2131100467;

        public static int dp_706 = 2131100468;

        public static int dp_707 = 2131100469;

        public static int dp_708 = 2131100470;

        public static int dp_709 = 2131100471;

        public static int dp_71 = 2131100472;

        public static int dp_710 = 2131100473;

        public static int dp_711 = 2131100474;

        public static int dp_712 = 2131100475;

        public static int dp_713 = 2131100476;

        public static int dp_714 = 2131100477;

        public static int dp_715 = 2131100478;

        public static int dp_716 = 2131100479;

        public static int dp_717 = 2131100480;

        public static int dp_718 = 2131100481;

        public static int dp_719 = 2131100482;

        public static int dp_72 = 2131100483;

        public static int dp_720 = 2131100484;

        public static int dp_721 = 2131100485;

        public static int dp_722 = 2131100486;

        public static int dp_723 = 2131100487;

        public static int dp_724 = 2131100488;

        public static int dp_725 = 2131100489;

        public static int dp_726 = 2131100490;

        public static int dp_727 = 2131100491;

        public static int dp_728 = 2131100492;

        public static int dp_729 = 2131100493;

        public static int dp_73 = 2131100494;

        public static int dp_730 = 2131100495;

        public static int dp_731 = 2131100496;

        public static int dp_732 = 2131100497;

        public static int dp_733 = 2131100498;

        public static int dp_734 = 2131100499;

        public static int dp_735 = 2131100500;

        public static int dp_736 = 2131100501;

        public static int dp_737 = 2131100502;

        public static int dp_738 = 2131100503;

        public static int dp_739 = 2131100504;

        public static int dp_74 = 2131100505;

        public static int dp_740 = 2131100506;

        public static int dp_741 = 2131100507;

        public static int dp_742 = 2131100508;

        public static int dp_743 = 2131100509;

        public static int dp_744 = 2131100510;

        public static int dp_745 = 2131100511;

        public static int dp_746 = 2131100512;

        public static int dp_747 = 2131100513;

        public static int dp_748 = 2131100514;

        public static int dp_749 = 2131100515;

        public static int dp_75 = 2131100516;

        public static int dp_750 = 2131100517;

        public static int dp_76 = 2131100518;

        public static int dp_77 = 2131100519;

        public static int dp_78 = 2131100520;

        public static int dp_79 = 2131100521;

        public static int dp_8 = 2131100522;

        public static int dp_80 = 2131100523;

        public static int dp_81 = 2131100524;

        public static int dp_82 = 2131100525;

        public static int dp_83 = 2131100526;

        public static int dp_84 = 2131100527;

        public static int dp_85 = 2131100528;

        public static int dp_86 = 2131100529;

        public static int dp_87 = 2131100530;

        public static int dp_88 = 2131100531;

        public static int dp_89 = 2131100532;

        public static int dp_9 = 2131100533;

        public static int dp_90 = 2131100534;

        public static int dp_91 = 2131100535;

        public static int dp_92 = 2131100536;

        public static int dp_93 = 2131100537;

        public static int dp_94 = 2131100538;

        public static int dp_95 = 2131100539;

        public static int dp_96 = 2131100540;

        public static int dp_97 = 2131100541;

        public static int dp_98 = 2131100542;

        public static int dp_99 = 2131100543;

        public static int ndp_0 = 2131101182;

        public static int ndp_1 = 2131101183;

        public static int ndp_10 = 2131101184;

        public static int ndp_100 = 2131101185;

        public static int ndp_101 = 2131101186;

        public static int ndp_102 = 2131101187;

        public static int ndp_103 = 2131101188;

        public static int ndp_104 = 2131101189;

        public static int ndp_105 = 2131101190;

        public static int ndp_106 = 2131101191;

        public static int ndp_107 = 2131101192;

        public static int ndp_108 = 2131101193;

        public static int ndp_109 = 2131101194;

        public static int ndp_11 = 2131101195;

        public static int ndp_110 = 2131101196;

        public static int ndp_111 = 2131101197;

        public static int ndp_112 = 2131101198;

        public static int ndp_113 = 2131101199;

        public static int ndp_114 = 2131101200;

        public static int ndp_115 = 2131101201;

        public static int ndp_116 = 2131101202;

        public static int ndp_117 = 2131101203;

        public static int ndp_118 = 2131101204;

        public static int ndp_119 = 2131101205;

        public static int ndp_12 = 2131101206;

        public static int ndp_120 = 2131101207;

        public static int ndp_121 = 2131101208;

        public static int ndp_122 = 2131101209;

        public static int ndp_123 = 2131101210;

        public static int ndp_124 = 2131101211;

        public static int ndp_125 = 2131101212;

        public static int ndp_126 = 2131101213;

        public static int ndp_127 = 2131101214;

        public static int ndp_128 = 2131101215;

        public static int ndp_129 = 2131101216;

        public static int ndp_13 = 2131101217;

        public static int ndp_130 = 2131101218;

        public static int ndp_131 = 2131101219;

        public static int ndp_132 = 2131101220;

        public static int ndp_133 = 2131101221;

        public static int ndp_134 = 2131101222;

        public static int ndp_135 = 2131101223;

        public static int ndp_136 = 2131101224;

        public static int ndp_137 = 2131101225;

        public static int ndp_138 = 2131101226;

        public static int ndp_139 = 2131101227;

        public static int ndp_14 = 2131101228;

        public static int ndp_140 = 2131101229;

        public static int ndp_141 = 2131101230;

        public static int ndp_142 = 2131101231;

        public static int ndp_143 = 2131101232;

        public static int ndp_144 = 2131101233;

        public static int ndp_145 = 2131101234;

        public static int ndp_146 = 2131101235;

        public static int ndp_147 = 2131101236;

        public static int ndp_148 = 2131101237;

        public static int ndp_149 = 2131101238;

        public static int ndp_15 = 2131101239;

        public static int ndp_150 = 2131101240;

        public static int ndp_151 = 2131101241;

        public static int ndp_152 = 2131101242;

        public static int ndp_153 = 2131101243;

        public static int ndp_154 = 2131101244;

        public static int ndp_155 = 2131101245;

        public static int ndp_156 = 2131101246;

        public static int ndp_157 = 2131101247;

        public static int ndp_158 = 2131101248;

        public static int ndp_159 = 2131101249;

        public static int ndp_16 = 2131101250;

        public static int ndp_160 = 2131101251;

        public static int ndp_161 = 2131101252;

        public static int ndp_162 = 2131101253;

        public static int ndp_163 = 2131101254;

        public static int ndp_164 = 2131101255;

        public static int ndp_165 = 2131101256;

        public static int ndp_166 = 2131101257;

        public static int ndp_167 = 2131101258;

        public static int ndp_168 = 2131101259;

        public static int ndp_169 = 2131101260;

        public static int ndp_17 = 2131101261;

        public static int ndp_170 = 2131101262;

        public static int ndp_171 = 2131101263;

        public static int ndp_172 = 2131101264;

        public static int ndp_173 = 2131101265;

        public static int ndp_174 = 2131101266;

        public static int ndp_175 = 2131101267;

        public static int ndp_176 = 2131101268;

        public static int ndp_177 = 2131101269;

        public static int ndp_178 = 2131101270;

        public static int ndp_179 = 2131101271;

        public static int ndp_18 = 2131101272;

        public static int ndp_180 = 2131101273;

        public static int ndp_181 = 2131101274;

        public static int ndp_182 = 2131101275;

        public static int ndp_183 = 2131101276;

        public static int ndp_184 = 2131101277;

        public static int ndp_185 = 2131101278;

        public static int ndp_186 = 2131101279;

        public static int ndp_187 = 2131101280;

        public static int ndp_188 = 2131101281;

        public static int ndp_189 = 2131101282;

        public static int ndp_19 = 2131101283;

        public static int ndp_190 = 2131101284;

        public static int ndp_191 = 2131101285;

        public static int ndp_192 = 2131101286;

        public static int ndp_193 = 2131101287;

        public static int ndp_194 = 2131101288;

        public static int ndp_195 = 2131101289;

        public static int ndp_196 = 2131101290;

        public static int ndp_197 = 2131101291;

        public static int ndp_198 = 2131101292;

        public static int ndp_199 = 2131101293;

        public static int ndp_2 = 2131101294;

        public static int ndp_20 = 2131101295;

        public static int ndp_200 = 2131101296;

        public static int ndp_201 = 2131101297;

        public static int ndp_202 = 2131101298;

        public static int ndp_203 = 2131101299;

        public static int ndp_204 = 2131101300;

        public static int ndp_205 = 2131101301;

        public static int ndp_206 = 2131101302;

        public static int ndp_207 = 2131101303;

        public static int ndp_208 = 2131101304;

        public static int ndp_209 = 2131101305;

        public static int ndp_21 = 2131101306;

        public static int ndp_210 = 2131101307;

        public static int ndp_211 = 2131101308;

        public static int ndp_212 = 2131101309;

        public static int ndp_213 = 2131101310;

        public static int ndp_214 = 2131101311;

        public static int ndp_215 = 2131101312;

        public static int ndp_216 = 2131101313;

        public static int ndp_217 = 2131101314;

        public static int ndp_218 = 2131101315;

        public static int ndp_219 = 2131101316;

        public static int ndp_22 = 2131101317;

        public static int ndp_220 = 2131101318;

        public static int ndp_221 = 2131101319;

        public static int ndp_222 = 2131101320;

        public static int ndp_223 = 2131101321;

        public static int ndp_224 = 2131101322;

        public static int ndp_225 = 2131101323;

        public static int ndp_226 = 2131101324;

        public static int ndp_227 = 2131101325;

        public static int ndp_228 = 2131101326;

        public static int ndp_229 = 2131101327;

        public static int ndp_23 = 2131101328;

        public static int ndp_230 = 2131101329;

        public static int ndp_231 = 2131101330;

        public static int ndp_232 = 2131101331;

        public static int ndp_233 = 2131101332;

        public static int ndp_234 = 2131101333;

        public static int ndp_235 = 2131101334;

        public static int ndp_236 = 2131101335;

        public static int ndp_237 = 2131101336;

        public static int ndp_238 = 2131101337;

        public static int ndp_239 = 2131101338;

        public static int ndp_24 = 2131101339;

        public static int ndp_240 = 2131101340;

        public static int ndp_241 = 2131101341;

        public static int ndp_242 = 2131101342;

        public static int ndp_243 = 2131101343;

        public static int ndp_244 = 2131101344;

        public static int ndp_245 = 2131101345;

        public static int ndp_246 = 2131101346;

        public static int ndp_247 = 2131101347;

        public static int ndp_248 = 2131101348;

        public static int ndp_249 = 2131101349;

        public static int ndp_25 = 2131101350;

        public static int ndp_250 = 2131101351;

        public static int ndp_251 = 2131101352;

        public static int ndp_252 = 2131101353;

        public static int ndp_253 = 2131101354;

        public static int ndp_254 = 2131101355;

        public static int ndp_255 = 2131101356;

        public static int ndp_256 = 2131101357;

        public static int ndp_257 = 2131101358;

        public static int ndp_258 = 2131101359;

        public static int ndp_259 = 2131101360;

        public static int ndp_26 = 2131101361;

        public static int ndp_260 = 2131101362;

        public static int ndp_261 = 2131101363;

        public static int ndp_262 = 2131101364;

        public static int ndp_263 = 2131101365;

        public static int ndp_264 = 2131101366;

        public static int ndp_265 = 2131101367;

        public static int ndp_266 = 2131101368;

        public static int ndp_267 = 2131101369;

        public static int ndp_268 = 2131101370;

        public static int ndp_269 = 2131101371;

        public static int ndp_27 = 2131101372;

        public static int ndp_270 = 2131101373;

        public static int ndp_271 = 2131101374;

        public static int ndp_272 = 2131101375;

        public static int ndp_273 = 2131101376;

        public static int ndp_274 = 2131101377;

        public static int ndp_275 = 2131101378;

        public static int ndp_276 = 2131101379;

        public static int ndp_277 = 2131101380;

        public static int ndp_278 = 2131101381;

        public static int ndp_279 = 2131101382;

        public static int ndp_28 = 2131101383;

        public static int ndp_280 = 2131101384;

        public static int ndp_281 = 2131101385;

        public static int ndp_282 = 2131101386;

        public static int ndp_283 = 2131101387;

        public static int ndp_284 = 2131101388;

        public static int ndp_285 = 2131101389;

        public static int ndp_286 = 2131101390;

        public static int ndp_287 = 2131101391;

        public static int ndp_288 = 2131101392;

        public static int ndp_289 = 2131101393;

        public static int ndp_29 = 2131101394;

        public static int ndp_290 = 2131101395;

        public static int ndp_291 = 2131101396;

        public static int ndp_292 = 2131101397;

        public static int ndp_293 = 2131101398;

        public static int ndp_294 = 2131101399;

        public static int ndp_295 = 2131101400;

        public static int ndp_296 = 2131101401;

        public static int ndp_297 = 2131101402;

        public static int ndp_298 = 2131101403;

        public static int ndp_299 = 2131101404;

        public static int ndp_3 = 2131101405;

        public static int ndp_30 = 2131101406;

        public static int ndp_300 = 2131101407;

        public static int ndp_301 = 2131101408;

        public static int ndp_302 = 2131101409;

        public static int ndp_303 = 2131101410;

        public static int ndp_304 = 2131101411;

        public static int ndp_305 = 2131101412;

        public static int ndp_306 = 2131101413;

        public static int ndp_307 = 2131101414;

        public static int ndp_308 = 2131101415;

        public static int ndp_309 = 2131101416;

        public static int ndp_31 = 2131101417;

        public static int ndp_310 = 2131101418;

        public static int ndp_311 = 2131101419;

        public static int ndp_312 = 2131101420;

        public static int ndp_313 = 2131101421;

        public static int ndp_314 = 2131101422;

        public static int ndp_315 = 2131101423;

        public static int ndp_316 = 2131101424;

        public static int ndp_317 = 2131101425;

        public static int ndp_318 = 2131101426;

        public static int ndp_319 = 2131101427;

        public static int ndp_32 = 2131101428;

        public static int ndp_320 = 2131101429;

        public static int ndp_321 = 2131101430;

        public static int ndp_322 = 2131101431;

        public static int ndp_323 = 2131101432;

        public static int ndp_324 = 2131101433;

        public static int ndp_325 = 2131101434;

        public static int ndp_326 = 2131101435;

        public static int ndp_327 = 2131101436;

        public static int ndp_328 = 2131101437;

        public static int ndp_329 = 2131101438;

        public static int ndp_33 = 2131101439;

        public static int ndp_330 = 2131101440;

        public static int ndp_331 = 2131101441;

        public static int ndp_332 = 2131101442;

        public static int ndp_333 = 2131101443;

        public static int ndp_334 = 2131101444;

        public static int ndp_335 = 2131101445;

        public static int ndp_336 = 2131101446;

        public static int ndp_337 = 2131101447;

        public static int ndp_338 = 2131101448;

        public static int ndp_339 = 2131101449;

        public static int ndp_34 = 2131101450;

        public static int ndp_340 = 2131101451;

        public static int ndp_341 = 2131101452;

        public static int ndp_342 = 2131101453;

        public static int ndp_343 = 2131101454;

        public static int ndp_344 = 2131101455;

        public static int ndp_345 = 2131101456;

        public static int ndp_346 = 2131101457;

        public static int ndp_347 = 2131101458;

        public static int ndp_348 = 2131101459;

        public static int ndp_349 = 2131101460;

        public static int ndp_35 = 2131101461;

        public static int ndp_350 = 2131101462;

        public static int ndp_351 = 2131101463;

        public static int ndp_352 = 2131101464;

        public static int ndp_353 = 2131101465;

        public static int ndp_354 = 2131101466;

        public static int ndp_355 = 2131101467;

        public static int ndp_356 = 2131101468;

        public static int ndp_357 = 2131101469;

        public static int ndp_358 = 2131101470;

        public static int ndp_359 = 2131101471;

        public static int ndp_36 = 2131101472;

        public static int ndp_360 = 2131101473;

        public static int ndp_361 = 2131101474;

        public static int ndp_362 = 2131101475;

        public static int ndp_363 = 2131101476;

        public static int ndp_364 = 2131101477;

        public static int ndp_365 = 2131101478;

        public static int ndp_366 = 2131101479;

        public static int ndp_367 = 2131101480;

        public static int ndp_368 = 2131101481;

        public static int ndp_369 = 2131101482;

        public static int ndp_37 = 2131101483;

        public static int ndp_370 = 2131101484;

        public static int ndp_371 = 2131101485;

        public static int ndp_372 = 2131101486;

        public static int ndp_373 = 2131101487;

        public static int ndp_374 = 2131101488;

        public static int ndp_375 = 2131101489;

        public static int ndp_376 = 2131101490;

        public static int ndp_377 = 2131101491;

        public static int ndp_378 = 2131101492;

        public static int ndp_379 = 2131101493;

        public static int ndp_38 = 2131101494;

        public static int ndp_380 = 2131101495;

        public static int ndp_381 = 2131101496;

        public static int ndp_382 = 2131101497;

        public static int ndp_383 = 2131101498;

        public static int ndp_384 = 2131101499;

        public static int ndp_385 = 2131101500;

        public static int ndp_386 = 2131101501;

        public static int ndp_387 = 2131101502;

        public static int ndp_388 = 2131101503;

        public static int ndp_389 = 2131101504;

        public static int ndp_39 = 2131101505;

        public static int ndp_390 = 2131101506;

        public static int ndp_391 = 2131101507;

        public static int ndp_392 = 2131101508;

        public static int ndp_393 = 2131101509;

        public static int ndp_394 = 2131101510;

        public static int ndp_395 = 2131101511;

        public static int ndp_396 = 2131101512;

        public static int ndp_397 = 2131101513;

        public static int ndp_398 = 2131101514;

        public static int ndp_399 = 2131101515;

        public static int ndp_4 = 2131101516;

        public static int ndp_40 = 2131101517;

        public static int ndp_400 = 2131101518;

        public static int ndp_401 = 2131101519;

        public static int ndp_402 = 2131101520;

        public static int ndp_403 = 2131101521;

        public static int ndp_404 = 2131101522;

        public static int ndp_405 = 2131101523;

        public static int ndp_406 = 2131101524;

        public static int ndp_407 = 2131101525;

        public static int ndp_408 = 2131101526;

        public static int ndp_409 = 2131101527;

        public static int ndp_41 = 2131101528;

        public static int ndp_410 = 2131101529;

        public static int ndp_411 = 2131101530;

        public static int ndp_412 = 2131101531;

        public static int ndp_413 = 2131101532;

        public static int ndp_414 = 2131101533;

        public static int ndp_415 = 2131101534;

        public static int ndp_416 = 2131101535;

        public static int ndp_417 = 2131101536;

        public static int ndp_418 = 2131101537;

        public static int ndp_419 = 2131101538;

        public static int ndp_42 = 2131101539;

        public static int ndp_420 = 2131101540;

        public static int ndp_421 = 2131101541;

        public static int ndp_422 = 2131101542;

        public static int ndp_423 = 2131101543;

        public static int ndp_424 = 2131101544;

        public static int ndp_425 = 2131101545;

        public static int ndp_426 = 2131101546;

        public static int ndp_427 = 2131101547;

        public static int ndp_428 = 2131101548;

        public static int ndp_429 = 2131101549;

        public static int ndp_43 = 2131101550;

        public static int ndp_430 = 2131101551;

        public static int ndp_431 = 2131101552;

        public static int ndp_432 = 2131101553;

        public static int ndp_433 = 2131101554;

        public static int ndp_434 = 2131101555;

        public static int ndp_435 = 2131101556;

        public static int ndp_436 = 2131101557;

        public static int ndp_437 = 2131101558;

        public static int ndp_438 = 2131101559;

        public static int ndp_439 = 2131101560;

        public static int ndp_44 = 2131101561;

        public static int ndp_440 = 2131101562;

        public static int ndp_441 = 2131101563;

        public static int ndp_442 = 2131101564;

        public static int ndp_443 = 2131101565;

        public static int ndp_444 = 2131101566;

        public static int ndp_445 = 2131101567;

        public static int ndp_446 = 2131101568;

        public static int ndp_447 = 2131101569;

        public static int ndp_448 = 2131101570;

        public static int ndp_449 = 2131101571;

        public static int ndp_45 = 2131101572;

        public static int ndp_450 = 2131101573;

        public static int ndp_451 = 2131101574;

        public static int ndp_452 = 2131101575;

        public static int ndp_453 = 2131101576;

        public static int ndp_454 = 2131101577;

        public static int ndp_455 = 2131101578;

        public static int ndp_456 = 2131101579;

        public static int ndp_457 = 2131101580;

        public static int ndp_458 = 2131101581;

        public static int ndp_459 = 2131101582;

        public static int ndp_46 = 2131101583;

        public static int ndp_460 = 2131101584;

        public static int ndp_461 = 2131101585;

        public static int ndp_462 = 2131101586;

        public static int ndp_463 = 2131101587;

        public static int ndp_464 = 2131101588;

        public static int ndp_465 = 2131101589;

        public static int ndp_466 = 2131101590;

        public static int ndp_467 = 2131101591;

        public static int ndp_468 = 2131101592;

        public static int ndp_469 = 2131101593;

        public static int ndp_47 = 2131101594;

        public static int ndp_470 = 2131101595;

        public static int ndp_471 = 2131101596;

        public static int ndp_472 = 2131101597;

        public static int ndp_473 = 2131101598;

        public static int ndp_474 = 2131101599;

        public static int ndp_475 = 2131101600;

        public static int ndp_476 = 2131101601;

        public static int ndp_477 = 2131101602;

        public static int ndp_478 = 2131101603;

        public static int ndp_479 = 2131101604;

        public static int ndp_48 = 2131101605;

        public static int ndp_480 = 2131101606;

        public static int ndp_481 = 2131101607;

        public static int ndp_482 = 2131101608;

        public static int ndp_483 = 2131101609;

        public static int ndp_484 = 2131101610;

        public static int ndp_485 = 2131101611;

        public static int ndp_486 = 2131101612;

        public static int ndp_487 = 2131101613;

        public static int ndp_488 = 2131101614;

        public static int ndp_489 = 2131101615;

        public static int ndp_49 = 2131101616;

        public static int ndp_490 = 2131101617;

        public static int ndp_491 = 2131101618;

        public static int ndp_492 = 2131101619;

        public static int ndp_493 = 2131101620;

        public static int ndp_494 = 2131101621;

        public static int ndp_495 = 2131101622;

        public static int ndp_496 = 2131101623;

        public static int ndp_497 = 2131101624;

        public static int ndp_498 = 2131101625;

        public static int ndp_499 = 2131101626;

        public static int ndp_5 = 2131101627;

        public static int ndp_50 = 2131101628;

        public static int ndp_500 = 2131101629;

        public static int ndp_501 = 2131101630;

        public static int ndp_502 = 2131101631;

        public static int ndp_503 = 2131101632;

        public static int ndp_504 = 2131101633;

        public static int ndp_505 = 2131101634;

        public static int ndp_506 = 2131101635;

        public static int ndp_507 = 2131101636;

        public static int ndp_508 = 2131101637;

        public static int ndp_509 = 2131101638;

        public static int ndp_51 = 2131101639;

        public static int ndp_510 = 2131101640;

        public static int ndp_511 = 2131101641;

        public static int ndp_512 = 2131101642;

        public static int ndp_513 = 2131101643;

        public static int ndp_514 = 2131101644;

        public static int ndp_515 = 2131101645;

        public static int ndp_516 = 2131101646;

        public static int ndp_517 = 2131101647;

        public static int ndp_518 = 2131101648;

        public static int ndp_519 = 2131101649;

        public static int ndp_52 = 2131101650;

        public static int ndp_520 = 2131101651;

        public static int ndp_521 = 2131101652;

        public static int ndp_522 = 2131101653;

        public static int ndp_523 = 2131101654;

        public static int ndp_524 = 2131101655;

        public static int ndp_525 = 2131101656;

        public static int ndp_526 = 2131101657;

        public static int ndp_527 = 2131101658;

        public static int ndp_528 = 2131101659;

        public static int ndp_529 = 2131101660;

        public static int ndp_53 = 2131101661;

        public static int ndp_530 = 2131101662;

        public static int ndp_531 = 2131101663;

        public static int ndp_532 = 2131101664;

        public static int ndp_533 = 2131101665;

        public static int ndp_534 = 2131101666;

        public static int ndp_535 = 2131101667;

        public static int ndp_536 = 2131101668;

        public static int ndp_537 = 2131101669;

        public static int ndp_538 = 2131101670;

        public static int ndp_539 = 2131101671;

        public static int ndp_54 = 2131101672;

        public static int ndp_540 = 2131101673;

        public static int ndp_541 = 2131101674;

        public static int ndp_542 = 2131101675;

        public static int ndp_543 = 2131101676;

        public static int ndp_544 = 2131101677;

        public static int ndp_545 = 2131101678;

        public static int ndp_546 = 2131101679;

        public static int ndp_547 = 2131101680;

        public static int ndp_548 = 2131101681;

        public static int ndp_549 = 2131101682;

        public static int ndp_55 = 2131101683;

        public static int ndp_550 = 2131101684;

        public static int ndp_551 = 2131101685;

        public static int ndp_552 = 2131101686;

        public static int ndp_553 = 2131101687;

        public static int ndp_554 = 2131101688;

        public static int ndp_555 = 2131101689;

        public static int ndp_556 = 2131101690;

        public static int ndp_557 = 2131101691;

        public static int ndp_558 = 2131101692;

        public static int ndp_559 = 2131101693;

        public static int ndp_56 = 2131101694;

        public static int ndp_560 = 2131101695;

        public static int ndp_561 = 2131101696;

        public static int ndp_562 = 2131101697;

        public static int ndp_563 = 2131101698;

        public static int ndp_564 = 2131101699;

        public static int ndp_565 = 2131101700;

        public static int ndp_566 = 2131101701;

        public static int ndp_567 = 2131101702;

        public static int ndp_568 = 2131101703;

        public static int ndp_569 = 2131101704;

        public static int ndp_57 = 2131101705;

        public static int ndp_570 = 2131101706;

        public static int ndp_571 = 2131101707;

        public static int ndp_572 = 2131101708;

        public static int ndp_573 = 2131101709;

        public static int ndp_574 = 2131101710;

        public static int ndp_575 = 2131101711;

        public static int ndp_576 = 2131101712;

        public static int ndp_577 = 2131101713;

        public static int ndp_578 = 2131101714;

        public static int ndp_579 = 2131101715;

        public static int ndp_58 = 2131101716;

        public static int ndp_580 = 2131101717;

        public static int ndp_581 = 2131101718;

        public static int ndp_582 = 2131101719;

        public static int ndp_583 = 2131101720;

        public static int ndp_584 = 2131101721;

        public static int ndp_585 = 2131101722;

        public static int ndp_586 = 2131101723;

        public static int ndp_587 = 2131101724;

        public static int ndp_588 = 2131101725;

        public static int ndp_589 = 2131101726;

        public static int ndp_59 = 2131101727;

        public static int ndp_590 = 2131101728;

        public static int ndp_591 = 2131101729;

        public static int ndp_592 = 2131101730;

        public static int ndp_593 = 2131101731;

        public static int ndp_594 = 2131101732;

        public static int ndp_595 = 2131101733;

        public static int ndp_596 = 2131101734;

        public static int ndp_597 = 2131101735;

        public static int ndp_598 = 2131101736;

        public static int ndp_599 = 2131101737;

        public static int ndp_6 = 2131101738;

        public static int ndp_60 = 2131101739;

        public static int ndp_600 = 2131101740;

        public static int ndp_601 = 2131101741;

        public static int ndp_602 = 2131101742;

        public static int ndp_603 = 2131101743;

        public static int ndp_604 = 2131101744;

        public static int ndp_605 = 2131101745;

        public static int ndp_606 = 2131101746;

        public static int ndp_607 = 2131101747;

        public static int ndp_608 = 2131101748;

        public static int ndp_609 = 2131101749;

        public static int ndp_61 = 2131101750;

        public static int ndp_610 = 2131101751;

        public static int ndp_611 = 2131101752;

        public static int ndp_612 = 2131101753;

        public static int ndp_613 = 2131101754;

        public static int ndp_614 = 2131101755;

        public static int ndp_615 = 2131101756;

        public static int ndp_616 = 2131101757;

        public static int ndp_617 = 2131101758;

        public static int ndp_618 = 2131101759;

        public static int ndp_619 = 2131101760;

        public static int ndp_62 = 2131101761;

        public static int ndp_620 = 2131101762;

        public static int ndp_621 = 2131101763;

        public static int ndp_622 = 2131101764;

        public static int ndp_623 = 2131101765;

        public static int ndp_624 = 2131101766;

        public static int ndp_625 = 2131101767;

        public static int ndp_626 = 2131101768;

        public static int ndp_627 = 2131101769;

        public static int ndp_628 = 2131101770;

        public static int ndp_629 = 2131101771;

        public static int ndp_63 = 2131101772;

        public static int ndp_630 = 2131101773;

        public static int ndp_631 = 2131101774;

        public static int ndp_632 = 2131101775;

        public static int ndp_633 = 2131101776;

        public static int ndp_634 = 2131101777;

        public static int ndp_635 = 2131101778;

        public static int ndp_636 = 2131101779;

        public static int ndp_637 = 2131101780;

        public static int ndp_638 = 2131101781;

        public static int ndp_639 = 2131101782;

        public static int ndp_64 = 2131101783;

        public static int ndp_640 = 2131101784;

        public static int ndp_641 = 2131101785;

        public static int ndp_642 = 2131101786;

        public static int ndp_643 = 2131101787;

        public static int ndp_644 = 2131101788;

        public static int ndp_645 = 2131101789;

        public static int ndp_646 = 2131101790;

        public static int ndp_647 = 2131101791;

        public static int ndp_648 = 2131101792;

        public static int ndp_649 = 2131101793;

        public static int ndp_65 = 2131101794;

        public static int ndp_650 = 2131101795;

        public static int ndp_651 = 2131101796;

        public static int ndp_652 = 2131101797;

        public static int ndp_653 = 2131101798;

        public static int ndp_654 = 2131101799;

        public static int ndp_655 = 2131101800;

        public static int ndp_656 = 2131101801;

        public static int ndp_657 = 2131101802;

        public static int ndp_658 = 2131101803;

        public static int ndp_659 = 2131101804;

        public static int ndp_66 = 2131101805;

        public static int ndp_660 = 2131101806;

        public static int ndp_661 = 2131101807;

        public static int ndp_662 = 2131101808;

        public static int ndp_663 = 2131101809;

        public static int ndp_664 = 2131101810;

        public static int ndp_665 = 2131101811;

        public static int ndp_666 = 2131101812;

        public static int ndp_667 = 2131101813;

        public static int ndp_668 = 2131101814;

        public static int ndp_669 = 2131101815;

        public static int ndp_67 = 2131101816;

        public static int ndp_670 = 2131101817;

        public static int ndp_671 = 2131101818;

        public static int ndp_672 = 2131101819;

        public static int ndp_673 = 2131101820;

        public static int ndp_674 = 2131101821;

        public static int ndp_675 = 2131101822;

        public static int ndp_676 = 2131101823;

        public static int ndp_677 = 2131101824;

        public static int ndp_678 = 2131101825;

        public static int ndp_679 = 2131101826;

        public static int ndp_68 = 2131101827;

        public static int ndp_680 = 2131101828;

        public static int ndp_681 = 2131101829;

        public static int ndp_682 = 2131101830;

        public static int ndp_683 = 2131101831;

        public static int ndp_684 = 2131101832;

        public static int ndp_685 = 2131101833;

        public static int ndp_686 = 2131101834;

        public static int ndp_687 = 2131101835;

        public static int ndp_688 = 2131101836;

        public static int ndp_689 = 2131101837;

        public static int ndp_69 = 2131101838;

        public static int ndp_690 = 2131101839;

        public static int ndp_691 = 2131101840;

        public static int ndp_692 = 2131101841;

        public static int ndp_693 = 2131101842;

        public static int ndp_694 = 2131101843;

        public static int ndp_695 = 2131101844;

        public static int ndp_696 = 2131101845;

        public static int ndp_697 = 2131101846;

        public static int ndp_698 = 2131101847;

        public static int ndp_699 = 2131101848;

        public static int ndp_7 = 2131101849;

        public static int ndp_70 = 2131101850;

        public static int ndp_700 = 2131101851;

        public static int ndp_701 = 2131101852;

        public static int ndp_702 = 2131101853;

        public static int ndp_703 = 2131101854;

        public static int ndp_704 = 2131101855;

        public static int ndp_705 = 2131101856;

        public static int ndp_706 = 2131101857;

        public static int ndp_707 = 2131101858;

        public static int ndp_708 = 2131101859;

        public static int ndp_709 = 2131101860;

        public static int ndp_71 = 2131101861;

        public static int ndp_710 = 2131101862;

        public static int ndp_711 = 2131101863;

        public static int ndp_712 = 2131101864;

        public static int ndp_713 = 2131101865;

        public static int ndp_714 = 2131101866;

        public static int ndp_715 = 2131101867;

        public static int ndp_716 = 2131101868;

        public static int ndp_717 = 2131101869;

        public static int ndp_718 = 2131101870;

        public static int ndp_719 = 2131101871;

        public static int ndp_72 = 2131101872;

        public static int ndp_720 = 2131101873;

        public static int ndp_721 = 2131101874;

        public static int ndp_722 = 2131101875;

        public static int ndp_723 = 2131101876;

        public static int ndp_724 = 2131101877;

        public static int ndp_725 = 2131101878;

        public static int ndp_726 = 2131101879;

        public static int ndp_727 = 2131101880;

        public static int ndp_728 = 2131101881;

        public static int ndp_729 = 2131101882;

        public static int ndp_73 = 2131101883;

        public static int ndp_730 = 2131101884;

        public static int ndp_731 = 2131101885;

        public static int ndp_732 = 2131101886;

        public static int ndp_733 = 2131101887;

        public static int ndp_734 = 2131101888;

        public static int ndp_735 = 2131101889;

        public static int ndp_736 = 2131101890;

        public static int ndp_737 = 2131101891;

        public static int ndp_738 = 2131101892;

        public static int ndp_739 = 2131101893;

        public static int ndp_74 = 2131101894;

        public static int ndp_740 = 2131101895;

        public static int ndp_741 = 2131101896;

        public static int ndp_742 = 2131101897;

        public static int ndp_743 = 2131101898;

        public static int ndp_744 = 2131101899;

        public static int ndp_745 = 2131101900;

        public static int ndp_746 = 2131101901;

        public static int ndp_747 = 2131101902;

        public static int ndp_748 = 2131101903;

        public static int ndp_749 = 2131101904;

        public static int ndp_75 = 2131101905;

        public static int ndp_750 = 2131101906;

        public static int ndp_76 = 2131101907;

        public static int ndp_77 = 2131101908;

        public static int ndp_78 = 2131101909;

        public static int ndp_79 = 2131101910;

        public static int ndp_8 = 2131101911;

        public static int ndp_80 = 2131101912;

        public static int ndp_81 = 2131101913;

        public static int ndp_82 = 2131101914;

        public static int ndp_83 = 2131101915;

        public static int ndp_84 = 2131101916;

        public static int ndp_85 = 2131101917;

        public static int ndp_86 = 2131101918;

        public static int ndp_87 = 2131101919;

        public static int ndp_88 = 2131101920;

        public static int ndp_89 = 2131101921;

        public static int ndp_9 = 2131101922;

        public static int ndp_90 = 2131101923;

        public static int ndp_91 = 2131101924;

        public static int ndp_92 = 2131101925;

        public static int ndp_93 = 2131101926;

        public static int ndp_94 = 2131101927;

        public static int ndp_95 = 2131101928;

        public static int ndp_96 = 2131101929;

        public static int ndp_97 = 2131101930;

        public static int ndp_98 = 2131101931;

        public static int ndp_99 = 2131101932;
    }
}
